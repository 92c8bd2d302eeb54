/*
 * Sets the bottom margin of secondImage in contentBinding: a positive position uses
 * 148.resolveColor(), while zero or a negative position uses 88.resolveColor().
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.constraintlayout.widget.ConstraintProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.fenlatec.yuemiao.ui.fragment.resolveColor

suspend fun CommunityHomeListFragment.invokeAt(position: Int) {
    if (position > 0) {
        // The change suspends until the lifecycle reaches at least RESUMED, and apply() writes the
        // new margin onto the view.
        lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            val binding = contentBinding
            ConstraintProperties(binding.secondImage).margin(
                ConstraintProperties.BOTTOM,
                148.resolveColor()
            ).apply()
        }
    } else {
        lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            val binding = contentBinding
            ConstraintProperties(binding.secondImage).margin(
                ConstraintProperties.BOTTOM,
                88.resolveColor()
            ).apply()
        }
    }
}
