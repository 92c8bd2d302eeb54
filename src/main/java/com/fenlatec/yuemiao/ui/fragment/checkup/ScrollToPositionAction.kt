/*
 * Scrolls the fragment's list so that position sits at the top with zero offset, treating -1 as 0.
 * Does nothing while isViewDestroyed is true.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollToPositionAction(
    private val fragment: CheckUpSubscribeListFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        if (fragment.isViewDestroyed) return
        val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(if (position == -1) 0 else position, 0)
    }
}
