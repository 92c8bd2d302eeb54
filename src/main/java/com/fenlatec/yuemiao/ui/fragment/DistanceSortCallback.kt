/*
 * Sets the held sort type on the view model and resets the sort label. SortSelectListener passes
 * it to requestLocation as onGranted.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.SortType

class DistanceSortCallback(private val fragment: VaccineProductListFragment, private val sortType: SortType) :
    () -> Unit {
    override fun invoke() {
        applyDistanceSort()
    }

    fun applyDistanceSort() {
        fragment.viewModel.sortTypeData.n(sortType)
        fragment.binding.textView57.resetFilterState()
    }
}
