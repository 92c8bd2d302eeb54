/*
 * Forwards the share result code to the fragment's shareCallBackWeb, together with the stored
 * bridge callback function.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

internal class ShareCallbackHandler(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.shareCallBackWeb(it, function)
    }
}
