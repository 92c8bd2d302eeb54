/*
 * Click callback that opens the bottom sheet on page 1 only when the agreement checkbox state is
 * true; otherwise it shows a toast asking the user to tick it first.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 已勾选协议时展开第 1 页弹窗，否则提示先勾选
internal class ProtocolCheckedGateAction(
    private val scope: CoroutineScope,
    private val checkedState: MutableState<Boolean>,
    private val sheet: ModalBottomSheetState,
    private val page: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (readExpanded(checkedState)) {
            scope.launch { showSheetAtPageOne(sheet, page) }
        } else {
            // The sheet stays closed and page is not changed.
            ToastUtil.showMessageToast("请先勾选约苗摇号服务协议")
        }
    }
}
