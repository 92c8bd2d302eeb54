/*
 * Turns closing a modal bottom sheet into a plain () -> Unit callback by launching the suspending
 * hide() in the given scope.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
