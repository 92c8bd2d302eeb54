/*
 * Handles a click by navigating along the seckill-detail-to-web action to the web fragment,
 * passing a fixed chat page address in the bundle under the key "url".
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.navigation.AppNavigator

/**
 * Click handler: opens chat URL in web fragment.
 */
object ChatLinkClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "url",
            "https://chat.example/chat6.html?&subSource=sub_source_4&APP_ID_PLACEHOLDER&groupid=GROUP_ID_PLACEHOLDER&fallback=1",
        )
        AppNavigator.openWebFragment(R.id.seckill_detail_to_web_fragment, bundle)
    }
}
