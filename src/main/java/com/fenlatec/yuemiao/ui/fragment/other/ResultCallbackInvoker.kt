/*
 * Adapts an Int result into a call to the fragment's static sendResult, passing along the fragment
 * and callback captured at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

class ResultCallbackInvoker(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val callback: CallBackFunction
) :
    (Int) -> Unit {
    private fun handleResult(result: Int) {
        WebViewFroPersonalInfoFragment.sendResult(fragment, result, callback)
    }

    override fun invoke(p1: Int) {
        handleResult(p1)
    }
}
