/*
 * Takes an Int index; index 5 additionally opens a card-sharing dialog built from the fragment's
 * share parameters before the index reaches the fragment's share handler.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.ycbjie.webviewlib.inter.CallBackFunction
import app.ui.fragment.ShareCardDialog
import kotlin.jvm.internal.Lambda

class ShareDialogCallback(
    private val fragment: WebViewFragment,
    private val callback: CallBackFunction
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(platformIndex: Int) {
        if (platformIndex == 5) {
            val shareParams = fragment.buildShareParams()
            val dialog = ShareCardDialog.newInstance(
                shareParams,
                ShareCardCallback(callback)
            )
            // The dialog is added through the parent fragment manager under a fixed tag.
            dialog.show(fragment.parentFragmentManager, "ShareLotteryCard")
        }

        // Always forward the selected index to the share callback
        fragment.shareCallBackWebStatic(platformIndex, callback, isFromLottery = true)
    }
}
