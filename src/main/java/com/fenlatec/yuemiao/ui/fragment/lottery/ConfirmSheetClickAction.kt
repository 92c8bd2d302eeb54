/*
 * Controls opening the bottom sheet on its second page. The sheet page is set to 1 and the sheet
 * is shown only when the agreement state reads as agreed; otherwise a fixed toast appears.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmSheetClickAction(
    private val scope: CoroutineScope,
    private val agreed: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val page: MutableState<Int>,
) : () -> Unit {
    override operator fun invoke() {
        if (LotteryDerailScreen.isAgreed(agreed)) {
            scope.launch {
                // The page is switched before show() so the sheet is already on page 1 as it
                // appears. show() suspends, which is why both steps run inside scope.launch.
                LotteryDerailScreen.setSheetPage(page, 1)
                sheetState.show()
            }
        } else {
            ToastUtils.show("请先勾选约苗摇号服务协议")
        }
    }
}
