/*
 * Picks a brush from the scroll offset and, when the scroll range passes the same threshold as
 * CardVisibilityCoroutine, swaps the more-info hint for the back-to-top card at the end.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import kotlin.jvm.internal.Ref

class ScrollBrushCoroutine(
    private val state: ScrollState,
    private val fragment: InspectionSubDetailFragment,
    private val ref: Ref.IntRef,
    private val brush: MutableState<Brush?>
) {

    fun invoke() {
        // An offset of 33 or more selects chatBrush; 32 or less selects upBrush.
        if (state.value > 32) {
            brush.value = fragment.chatBrush
        } else {
            brush.value = fragment.upBrush
        }
        // Below the threshold, the visibility of both views is left as it is.
        if (state.maxValue >= ref.element * 0.2) {
            val binding = fragment.binding
            if (state.value >= state.maxValue) {
                // Scrolled to the end: show the back-to-top card instead of the hint
                binding.cardForUp.show()
                binding.imgMoreInfo.hide()
            } else {
                binding.cardForUp.hide()
                binding.imgMoreInfo.show()
            }
        }
    }
}
