/*
 * Updates the fragment's header brush and bottom views from the current scroll position on each
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import com.fenlatec.yuemiao.ui.fragment.ViewVisibility
import kotlin.jvm.internal.Ref

internal fun ScrollGradientCoroutine(
    state: ScrollState,
    fragment: InspectionSubDetailFragment,
    height: Ref.IntRef,
    gradient: MutableState<Brush>
) {
    // Offsets above 32 px get chatBrush; offsets from 0 to 32 keep upBrush.
    if (state.value > 32) {
        gradient.value = fragment.chatBrush
    } else {
        gradient.value = fragment.upBrush
    }
    // Views toggle only if maxValue is at least 20% of height, e.g. height 1000 needs 200;
    // otherwise their visibility is left as is.
    if (state.maxValue >= height.element * 0.2) {
        // At the bottom the "back to top" card replaces the "more info" hint
        if (state.value >= state.maxValue) {
            ViewVisibility.show(fragment.binding.cardForUp)
            ViewVisibility.hide(fragment.binding.imgMoreInfo)
        } else {
            ViewVisibility.hide(fragment.binding.cardForUp)
            ViewVisibility.show(fragment.binding.imgMoreInfo)
        }
    }
}
