/*
 * Toggles the more-info hint and the back-to-top card by comparing the scroll range with a
 * measured height held in ref.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.compose.foundation.ScrollState
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import kotlin.jvm.internal.Ref

class CardVisibilityCoroutine(
    private val state: ScrollState,
    private val ref: Ref.IntRef,
    private val fragment: InspectionSubDetailFragment
) {

    fun invoke() {
        val binding = fragment.binding
        // Only offer the "more info" hint when the content is noticeably taller than its container
        if (state.maxValue >= ref.element * 0.2) {
            if (binding.cardForUp.visibility != View.VISIBLE) {
                binding.imgMoreInfo.show()
            }
        } else {
            binding.imgMoreInfo.hide()
            binding.cardForUp.hide()
        }
    }
}
