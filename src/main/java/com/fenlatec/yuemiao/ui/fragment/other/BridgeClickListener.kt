/*
 * Turns a view click into a call of fragment.shareCardOrZoneStatic, passing the bridge callback
 * given at construction; the clicked view is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction

class BridgeClickListener(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.shareCardOrZoneStatic(function)
    }
}
