/*
 * Handles a chosen lottery share option: option 5 opens the ShareLotteryCard dialog, and every
 * option is then reported to the page.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.ui.fragment.ShareLotteryCard
import com.ycbjie.webviewlib.inter.CallBackFunction

/**
 * 抽签结果分享
 */
internal class ShareLotteryCardCallback(
    private val fragment: WebViewFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(t: Int) {
        // The dialog's ShareCardResultCallback answers the page once the card share completes.
        if (t == 5) {
            ShareLotteryCard.newInstance(shareParamsOf(fragment), ShareCardResultCallback(function))
                .show(fragment.parentFragmentManager, "ShareLotteryCard")
        }
        // Runs for every code, including 5, right after the dialog is shown.
        shareCallBackWebStatic(fragment,t, function, true)
    }
}
