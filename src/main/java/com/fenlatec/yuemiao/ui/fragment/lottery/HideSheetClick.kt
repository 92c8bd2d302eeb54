/*
 * Function object that, when invoked, launches a coroutine in the given scope to animate the
 * bottom sheet closed.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetClick(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (() -> Unit) {

    override fun invoke() {
        // hide() suspends, so it has to run inside a launched coroutine.
        scope.launch { sheetState.hide() }
    }
}
