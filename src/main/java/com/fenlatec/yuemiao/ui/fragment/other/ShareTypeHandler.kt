/*
 * Handles a chosen share type. Type 5 also opens the lottery share card dialog, whose
 * ShareCardCallback reports a card share. Every type, including 5, is then passed to
 * shareCallBackWeb with the extra flag set to true.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import com.fenlatec.yuemiao.ui.fragment.ShareLotteryCard
import com.ycbjie.webviewlib.inter.CallBackFunction

internal class ShareTypeHandler(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val function: CallBackFunction
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        if (type == 5) {
            // 分享卡片
            ShareLotteryCard.newInstance(fragment.getShareParams(), ShareCardCallback(function))
                .show(fragment.parentFragmentManager, "ShareLotteryCard")
        }
        fragment.shareCallBackWeb(type, function, true)
    }
}
