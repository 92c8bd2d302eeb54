/*
 * Forwards each Int progress value, together with the stored bridge callback, to
 * fragment.shareCallBackWeb.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

class ProgressCallbackLambda(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        fragment.shareCallBackWeb(progress, function)
    }
}
