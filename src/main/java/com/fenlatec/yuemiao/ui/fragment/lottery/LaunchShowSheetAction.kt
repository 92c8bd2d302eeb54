/*
 * Opens the bottom sheet on its first page: inside the given scope it sets the shared page state
 * to 0 and then shows the sheet. ConfirmSheetClickAction does the same with page 1.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val page: MutableState<Int>,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            LotteryDerailScreen.setSheetPage(page, 0)
            sheetState.show()
        }
    }
}
