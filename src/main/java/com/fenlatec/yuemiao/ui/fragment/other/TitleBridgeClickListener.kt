/*
 * Click handler that ignores the clicked view and has the fragment pass the captured bridge
 * callback to forwardWebClickShare.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction

internal class TitleBridgeClickListener(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        fragment.forwardWebClickShare(function)
    }
}
