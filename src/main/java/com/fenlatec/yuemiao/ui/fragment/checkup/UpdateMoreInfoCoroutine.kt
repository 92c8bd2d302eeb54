/*
 * Sets the more-info and back-to-top views from whether the content scrolls far enough, using the
 * same 20% of height threshold as updateGradient.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.compose.foundation.ScrollState
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import kotlin.jvm.internal.Ref

suspend fun CheckUpSubDetailFragment.updateMoreInfo(
    scrollState: ScrollState,
    height: Ref.IntRef,
    fragment: CheckUpSubDetailFragment
) {
    val binding = fragment.binding
    if (scrollState.maxValue >= height.element * 0.2) {
        // The image is not shown while the back-to-top card is visible, so this branch never
        // displays both at once.
        if (binding.cardForUp.visibility != View.VISIBLE) {
            binding.imgMoreInfo.show()
        }
    } else {
        // With too little scroll range, both hint views are hidden.
        binding.imgMoreInfo.hide()
        binding.cardForUp.hide()
    }
}
