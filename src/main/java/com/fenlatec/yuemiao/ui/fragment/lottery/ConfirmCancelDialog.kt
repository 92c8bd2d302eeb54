/*
 * Shows a confirmation dialog about cancelling the lottery registration. Only the confirm button
 * acts: it launches cancelRegistration on the given scope, while the cancel button does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmCancelDialog(
    private val fragment: LotteryDerailFragment,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        fragment.showConfirmDialog(
            title = "提示",
            content = "取消报名后将不再参与本次摇号活动，是否确认取消报名",
            cancelBtnText = "再想想",
            confirmBtnText = "确认",
            confirmListener = { scope.launch { cancelRegistration(fragment) } },
            cancelListener = {},
            layoutId = R.layout.add_item
        )
    }
}
