/*
 * Same behaviour as the click action: any click ignores the view and passes the stored callback to
 * the fragment's webClickForCardOrZoneshare.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction

class ClickCallbackHandler(private val fragment: WebViewFragment, private val function: CallBackFunction) : (View) -> Unit {
    private fun onClick(view: View) {
        fragment.run {
            webClickForCardOrZoneshare(function)
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
