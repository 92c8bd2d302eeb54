/*
 * Saves the satisfaction score into a new copy of the review state, with floor turning 3.5 into
 * 3.0.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import kotlin.math.floor

internal class SetSatisfaction(
    private val fragment: ReviewFragment
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        fragment.uiState = fragment.uiState.copy(
            satisfaction = floor(it),
        )
    }
}
