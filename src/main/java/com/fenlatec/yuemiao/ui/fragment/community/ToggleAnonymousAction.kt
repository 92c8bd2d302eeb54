/*
 * Flips the anonymous flag in the fragment's UI state.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.ToastUtil

class ToggleAnonymousAction(
    private val fragment: PostEditFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.setUiState(fragment.uiState.copy(isAnonymous = !fragment.uiState.isAnonymous))
        // uiState is read again after the update, so the toast shows only when switching to
        // anonymous.
        if (fragment.uiState.isAnonymous) {
            ToastUtil.showToast("已隐藏了你的头像、昵称等信息")
        }
    }
}
