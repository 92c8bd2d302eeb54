/*
 * Click handler that works like OpenHealthArticleClick, except that it builds the URL from the
 * server's pinned path rather than its key header.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import app.navigation.AppNavigator
import app.util.MetadataBuilder

object OpenHealthGuideClick : (View) -> Unit {
    override fun invoke(it: View) {
        // The URL goes under the key "url" in the bundle passed as navigation arguments; the
        // clicked view is ignored.
        Bundle().run {
            putString(
                "url",
                MetadataBuilder(ServerConfig.instance.getPinnedPath()).setBusinessType(1)
                    .buildUrl()
            )
            AppNavigator.openWebFragment(R.id.fragmentWebView, this)
        }
    }
}
