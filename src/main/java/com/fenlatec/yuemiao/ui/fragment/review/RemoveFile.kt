/*
 * Drops one picked attachment by removing the same index from both files and imgUrls, so the two
 * lists stay aligned.
 */
package com.fenlatec.yuemiao.ui.fragment.review

internal class RemoveFile(
    private val fragment: ReviewFragment, private val index: Int
) : () -> Unit {
    override fun invoke() {
        fragment.uiState.files.removeAt(index)
        fragment.uiState.imgUrls.removeAt(index)
    }
}
