/*
 * Behaves the same as BridgeClickListener: each click calls fragment.shareCardOrZoneStatic with
 * the stored bridge callback and ignores the view.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction

class BridgeClickListenerB(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.shareCardOrZoneStatic(function)
    }
}
