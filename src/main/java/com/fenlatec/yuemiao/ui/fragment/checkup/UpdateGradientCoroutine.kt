/*
 * Recomputes the header brush and the bottom hint views from the current scroll position and the
 * measured height.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import kotlin.jvm.internal.Ref

fun CheckUpSubDetailFragment.updateGradient(
    scrollState: ScrollState,
    fragment: CheckUpSubDetailFragment,
    height: Ref.IntRef,
    gradient: MutableState<Brush>
) {
    // Scroll positions above 32 px select the bottom gradient, otherwise the top one. For example,
    // value 40 gives bottomGradient and value 32 gives topGradient.
    gradient.value =
        if (scrollState.value > 32) fragment.bottomGradient else fragment.topGradient
    // The views change only when the scroll range is at least 20% of the measured height. With
    // height 1000, a maxValue of 150 leaves them untouched.
    if (scrollState.maxValue >= height.element * 0.2) {
        val binding = fragment.binding
        // At the end of the scroll, the back-to-top card replaces the more-info image.
        if (scrollState.value >= scrollState.maxValue) {
            binding.cardForUp.show()
            binding.imgMoreInfo.hide()
        } else {
            binding.cardForUp.hide()
            binding.imgMoreInfo.show()
        }
    }
}
