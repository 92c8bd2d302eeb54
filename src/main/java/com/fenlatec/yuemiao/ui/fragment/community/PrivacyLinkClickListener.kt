/*
 * On click, opens the webview popup with the community privacy page under the server base path and
 * the agreement title, then calls n() on the fragment's privacyPopup when one is set.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import app.config.ServerConfig

class PrivacyLinkClickListener(private val f: PostEditFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        Bundle().apply {
            putString("url",
                ServerConfig.instance.basePath + "community/#/privacy")
            putString("title", "社区内容创作用户协议")
        }.also {
            f.findNavController().navigate(R.id.webview_popup, it)
        }
        f.privacyPopup?.n()
    }
}
