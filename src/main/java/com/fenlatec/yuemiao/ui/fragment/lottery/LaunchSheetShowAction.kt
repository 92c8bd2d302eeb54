/*
 * Wraps showing the bottom sheet on page 0 as a plain click callback by launching a coroutine in
 * the given scope.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 启动协程展开第 0 页底部弹窗
internal class LaunchSheetShowAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState,
    private val page: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // A coroutine is needed because showSheetAtPageZero suspends.
        scope.launch {
            showSheetAtPageZero(sheet, page)
        }
    }
}
