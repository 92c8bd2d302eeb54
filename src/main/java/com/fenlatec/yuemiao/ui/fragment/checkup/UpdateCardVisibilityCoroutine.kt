package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import k2.w_2
import kotlin.jvm.internal.Ref

suspend fun updateCardVisibility(
    helper: ScrollState,
    fragment: CheckUpSubDetailFragment,
    total: Ref.FloatRef,
    cardGradient: MutableState<w_2>,
) {
    // The gradient follows helper.value alone, switching once it passes 32, whatever the threshold
    // below.
    cardGradient.value = if (helper.value > 32) w_2(fragment.bottomGradient) else w_2(fragment.topGradient)
    // Only long enough content switches between the scroll-up card and the more-info hint.
    if (helper.maxValue >= total.element * 0.2) {
        // At equality the card wins. Below the threshold neither view is touched here, so both
        // keep their earlier state.
        if (helper.value >= helper.maxValue) {
            fragment.binding.cardForUp.show()
            fragment.binding.imgMoreInfo.hide()
        } else {
            fragment.binding.cardForUp.hide()
            fragment.binding.imgMoreInfo.show()
        }
    }
}
