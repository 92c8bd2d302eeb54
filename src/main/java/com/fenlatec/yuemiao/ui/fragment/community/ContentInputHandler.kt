/*
 * Stores typed content in the fragment's UI state, keeping only its first 5000 characters.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class ContentInputHandler(private val fragment: PostEditFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.uiState = fragment.uiState.copy(content = it.take(5000))
    }
}
