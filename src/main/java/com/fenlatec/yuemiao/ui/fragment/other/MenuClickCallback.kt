/*
 * Handles a click by ignoring the clicked view and asking the fragment to show its card or zone
 * share with the captured bridge callback.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

import com.ycbjie.webviewlib.inter.CallBackFunction

class MenuClickCallback(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val callBackFunction: CallBackFunction
)  : Function1<View, Unit> {

 

    override fun invoke(p1: View) {

   fragment.    handleShowCardOrZoneShare(callBackFunction)
    }
}
