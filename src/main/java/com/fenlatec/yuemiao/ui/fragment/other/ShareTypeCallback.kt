/*
 * Forwards a chosen share type code, with the page's bridge callback, to the fragment's
 * shareCallBackWeb.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

internal class ShareTypeCallback(
    private val fragment: WebViewFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(t: Int) {
        fragment.shareCallBackWeb(t, function)
    }
}
