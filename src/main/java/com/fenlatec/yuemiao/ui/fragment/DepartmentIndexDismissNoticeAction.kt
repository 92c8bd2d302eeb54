/*
 * Hides the notice dialog when invoked as a no-argument function by setting the shared Compose
 * state to false.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState

/**
 * 关闭公告弹窗：
 * 将公告弹窗的显示状态设为 false。
 */
class DepartmentIndexDismissNoticeAction(
    private val showNoticeState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showNoticeState.value = false
    }
}
