/*
 * Forwards a chosen Int index, with the held CallBackFunction, to the fragment's share handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction
import kotlin.jvm.internal.Lambda

class IntResultCallback(
    private val fragment: WebViewFragment,
    private val callback: CallBackFunction
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(platformIndex: Int) {
        fragment.shareCallBackWeb(platformIndex, callback)
    }
}
