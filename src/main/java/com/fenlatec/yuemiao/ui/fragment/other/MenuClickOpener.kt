/*
 * Handles a view click by calling the fragment's card-or-zone share handler with the bridge
 * callback given at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View

import com.ycbjie.webviewlib.inter.CallBackFunction

class MenuClickOpener(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val callBackFunction: CallBackFunction
)  : Function1<View, Unit> {

 

    override fun invoke(p1: View) {
        fragment.handleShowCardOrZoneShare(callBackFunction)
    }
}
