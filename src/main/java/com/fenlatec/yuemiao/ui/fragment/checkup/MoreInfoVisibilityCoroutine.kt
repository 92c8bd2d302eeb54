/*
 * Shows or hides the more-info image depending on whether the content can scroll far enough,
 * compared with the height held in the ref.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.compose.foundation.ScrollState
import com.fenlatec.yuemiao.ui.fragment.ViewVisibility as ViewHelper
import kotlin.jvm.internal.Ref

/** 根据可滚动的最大距离更新“更多信息”按钮的可见性。 */
@Suppress("unused")
private fun updateMoreInfoVisibility(
    scrollState: ScrollState,
    height: Ref.IntRef,
    fragment: CheckUpSubDetailFragment,
) {
    // The threshold is 20% of the height. With a height of 1000, a maxValue of 200 passes and 199
    // does not, and a height of 0 lets any maxValue pass.
    if (scrollState.maxValue >= height.element * 0.2) {
        // 当前是否已经到最底部
        if (fragment.binding.cardForUp.visibility != View.VISIBLE) {
            // Left unchanged while the back-to-top card is visible.
            ViewHelper.show(fragment.binding.imgMoreInfo)
        }
    } else {
        // The content is too short to need either button, so both are hidden.
        ViewHelper.hide(fragment.binding.imgMoreInfo)
        ViewHelper.hide(fragment.binding.cardForUp)
    }
}
