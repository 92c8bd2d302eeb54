/*
 * Reacts to a filter change by asking the view model how many filters are selected and showing
 * that count on the filter label.
 */
package com.fenlatec.yuemiao.ui.fragment

class FilterSelectionListener(val fragment: DepartmentListFragment) : FilterChoosePopupView.SortTypeChangeListener {
    override fun onSortTypeChanged(receptionType: Int, preTime: Int) {
        val count = DepartmentListFragment.viewModelOf(fragment).countSelectedFilters(receptionType, preTime)

        // For example, a count of 2 shows 筛选(2), while 0 shows the plain 筛选 label.
        DepartmentListFragment.bindingOf(fragment).labelTwo.text = if (count > 0) "筛选($count)" else "筛选"
    }
}
