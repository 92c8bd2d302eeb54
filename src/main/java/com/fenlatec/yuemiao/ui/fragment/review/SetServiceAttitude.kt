/*
 * Replaces the review state with a copy whose service attitude score is floored, so 1.99 becomes
 * 1.0.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import kotlin.math.floor

internal class SetServiceAttitude(
    private val fragment: ReviewFragment
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        fragment.uiState = fragment.uiState.copy(
            serviceAttitude = floor(it),
        )
    }
}
