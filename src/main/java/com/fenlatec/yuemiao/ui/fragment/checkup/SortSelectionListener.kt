/*
 * Applies a sort option picked in the sort popup by passing it to viewModel.sortType.n and calling
 * setLargeTextSize on textView57. For DistanceSort, both steps run only from the callback given to
 * getFineLocation; every other option is applied immediately.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.ui.fragment.getFineLocation
import com.fenlatec.yuemiao.ui.fragment.setLargeTextSize
import app.checkup.SortOption

class SortSelectionListener(
    private val fragment: CheckUpSubscribeListFragment
) : CustomSortPartShadowPopupView2.OnSortTypeChangeListener {
    override fun onSortTypeChanged(sortType: SortOption) {
        if (sortType == SortOption.DistanceSort) {
            fragment.getFineLocation(fragment.viewModel) {
                fragment.viewModel.sortType.n(sortType)
                fragment.binding.textView57.setLargeTextSize()
            }
        } else {
            fragment.viewModel.sortType.n(sortType)
            fragment.binding.textView57.setLargeTextSize()
        }
    }
}
