/*
 * Flips the anonymous flag by replacing the fragment's UI state with a copy, and shows a toast
 * only when anonymity turns on.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class AnonymityToggle(
    private val fragment: PostEditFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.uiState = fragment.uiState.copy(
            isAnonymous = !fragment.uiState.isAnonymous
        )
        // Reads the state again after the flip, so this tests the new value.
        if (fragment.uiState.isAnonymous) {
            showCustomToast("已隐藏了你的头像、昵称等信息")
        }
    }
}
