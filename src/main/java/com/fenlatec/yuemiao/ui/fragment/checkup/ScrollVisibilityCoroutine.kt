/*
 * Given the current scroll state, this swaps the icon between the fragment's two gradients. When
 * the content is tall enough, it also toggles between showing the back-to-top card and the
 * more-info image.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.ViewVisibility as ViewHelper
import k2.w_2
import kotlin.jvm.internal.Ref

/** 根据滚动位置更新图标，以及“更多信息”与返回顶部按钮的可见性。 */
@Suppress("unused")
private fun updateScrollVisibility(
    scrollState: ScrollState,
    fragment: CheckUpSubDetailFragment,
    height: Ref.IntRef,
    icon: MutableState<w_2>,
) {
    // The bottom gradient applies only past 32 pixels of scroll, so a value of exactly 32 still
    // gets the top one.
    if (scrollState.value > 32) {
        icon.value = w_2(fragment.bottomGradient)
    } else {
        icon.value = w_2(fragment.topGradient)
    }

    // This uses the same 20%-of-height rule as updateMoreInfoVisibility. Below that threshold,
    // neither view is touched here.
    if (scrollState.maxValue >= height.element * 0.2) {
        // 当前是否已经到最底部
        if (scrollState.value >= scrollState.maxValue) {
            // At the bottom, where value has reached maxValue, only the back-to-top card shows.
            ViewHelper.show(fragment.binding.cardForUp)
            ViewHelper.hide(fragment.binding.imgMoreInfo)
        } else {
            // Anywhere above the bottom, the more-info image shows instead.
            ViewHelper.hide(fragment.binding.cardForUp)
            ViewHelper.show(fragment.binding.imgMoreInfo)
        }
    }
}
