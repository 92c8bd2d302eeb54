/*
 * Records the process experience rating by copying the review state with the value floored, e.g.
 * 2.9 is stored as 2.0.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import kotlin.math.floor

internal class SetProcessExperience(
    private val fragment: ReviewFragment
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        fragment.uiState = fragment.uiState.copy(
            processExperience = floor(it),
        )
    }
}
