/*
 * Passes a selected item index, with the bridge callback captured at construction, on to the
 * fragment's item-selection handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

class ItemSelectedCallback(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val callBackFunction: CallBackFunction
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.handleItemSelected(p1, callBackFunction)
    }
}
