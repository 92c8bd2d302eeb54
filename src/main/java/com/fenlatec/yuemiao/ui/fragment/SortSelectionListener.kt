/*
 * Applies the sort chosen in the smart-sort popup to the view model, and routes distance sorting
 * through a location permission check first.
 */
package com.fenlatec.yuemiao.ui.fragment

class SortSelectionListener(val fragment: DepartmentListFragment) : SmartSortPopupView.SortTypeChangeListener {
    override  fun onSortTypeChanged(sortType: SortType) {
        if (sortType == SortType.DistanceSort) {
            // Sorting by distance needs the location permission first
            LocationHelper.requireLocationPermission(fragment) {
                // This runs inside the lambda passed to LocationHelper, so distance sorting
                // happens only when that helper invokes the lambda.
                DepartmentListFragment.viewModelOf(fragment).applySort(sortType)
            }
        } else {
            DepartmentListFragment.viewModelOf(fragment).applySort(sortType)
        }

    }
}
