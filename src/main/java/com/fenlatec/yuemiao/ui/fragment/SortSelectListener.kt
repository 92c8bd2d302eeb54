/*
 * Applies a chosen sort type. Distance sort goes through requestLocation with a
 * DistanceSortCallback as onGranted. Every other type is set on the view model at once, and the
 * sort label is reset.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.SortType

class SortSelectListener(private val fragment: VaccineProductListFragment):CustomSortPartShadowPopupView.OnSortTypeChangeListener {
    override fun onSortTypeChanged(sortType: SortType) {
        if (sortType == SortType.DistanceSort) {
            fragment.requestLocation(
                fragment.viewModel,
                onGranted = DistanceSortCallback(fragment, sortType)
            )
        } else {
            fragment.viewModel.sortTypeData.n(sortType)
            fragment.binding.textView57.resetFilterState()
        }
    }
}
