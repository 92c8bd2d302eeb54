/*
 * When invoked, tells the fragment's view model to apply distance sorting.
 */
package com.fenlatec.yuemiao.ui.fragment

class DistanceSortAction(val departmentListFragment: DepartmentListFragment) : Function0<Unit> {
    override fun invoke() {
        DepartmentListFragment.viewModelOf(departmentListFragment).applySort(SortType.DistanceSort)
    }
}
