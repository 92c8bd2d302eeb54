/*
 * Passes an Int result to the fragment's shareCallBackWeb together with the held bridge callback
 * function.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

private class IntCallbackHandler(
    private val fragment: WebViewFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.shareCallBackWeb(it, function)
    }
}
