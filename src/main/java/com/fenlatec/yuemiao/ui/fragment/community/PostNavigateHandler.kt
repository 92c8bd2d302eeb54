/*
 * Takes a post as JSON, builds the message page URL from its id and opens it in the webview popup
 * destination of the current top activity's navController2.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import app.config.ServerConfig
import json.JsonParser

object PostNavigateHandler : (String) -> Unit {
    /**
     * The top activity is cast as a nullable HomeActivity: when there is none, or navController2
     * is null, nothing navigates; any other activity type makes the cast throw.
     */
    override fun invoke(it: String) {
        // Only the parsed post's id is used. It replaces every case-sensitive "123456" in
        // messageUrlTemplate, so with id 42 "…/123456" becomes "…/42".
        JsonParser.fromJson(it, CommunityPostCircleListVo.Data.Post::class.java)
            .also {
                (ActivityUtils.getTopActivity() as HomeActivity?)?.navController2?.navigate(
                    R.id.webview_popup,
                    Bundle().also { b ->
                        b.putString("url",
                            ServerConfig.instance.messageUrlTemplate.replace(
                                "123456",
                                it.id.toString(),
                                false))
                    }
                )
            }
    }
}
