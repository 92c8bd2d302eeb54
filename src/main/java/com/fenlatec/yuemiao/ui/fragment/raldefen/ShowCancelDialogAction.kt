/*
 * Asks for confirmation before cancelling the subscription; the text names a region for register
 * type 1 and a clinic otherwise. Confirming launches the cancel request in the given scope, and
 * the cancel button does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import kotlinx.coroutines.CoroutineScope

class ShowCancelDialogAction(
    private val fragment: InspectionRegisterDetailFragment,
    private val scope: CoroutineScope,
    private val state: MutableState<InspectionRegisterDetail>
) : () -> Unit {
    override fun invoke() {
        val targetType = if (fragment.args.registerType == 1) {
            "该地区"
        } else {
            "该门诊"
        }
        fragment.showConfirmDialog(
            title = "温馨提示",
            content = "取消订阅后，您将不再接收到${targetType}两癌相关的信息，是否取消该订阅消息",
            cancelBtnText = "取消",
            confirmBtnText = "确定",
            confirmListener = LaunchCancelCoroutineAction(scope, fragment, state),
            cancelListener = NoOpConfirmAction,
            layoutId = R.layout.layout_dialog_confirm,
        )
    }
}
