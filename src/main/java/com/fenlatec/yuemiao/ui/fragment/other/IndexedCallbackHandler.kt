/*
 * Wraps an index handler so that each index it receives is passed to the fragment together with
 * the bridge callback captured at construction.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction

internal class IndexedCallbackHandler(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.handleIndexCallback(index, function)
    }
}
