/*
 * Clears the attached files with a fresh state list and sets type to 3, keeping other UI state
 * fields.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.mutableStateListOf

class ResetPostState(
    private val fragment: PostEditFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.uiState = fragment.uiState.copy(
            files = mutableStateListOf(),
            type = 3,
        )
    }
}
