/*
 * Stores the hospital environment rating in the review state, floored to a whole value, so 4.6
 * becomes 4.0.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import kotlin.math.floor

internal class SetHospitalEnv(
    private val fragment: ReviewFragment
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        fragment.uiState = fragment.uiState.copy(
            hospitalEnv = floor(it),
        )
    }
}
