/*
 * Flips the anonymous flag in the review state on each call, from true to false and back.
 */
package com.fenlatec.yuemiao.ui.fragment.review

internal class ToggleAnonymous(
    private val fragment: ReviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.uiState = fragment.uiState.copy(anonymous = !fragment.uiState.anonymous)
    }
}
