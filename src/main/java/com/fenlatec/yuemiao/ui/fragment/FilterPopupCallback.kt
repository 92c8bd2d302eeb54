/*
 * When invoked with the filter popup, sets the filter label's (labelTwo) right-hand drawable to
 * the up-arrow icon and clears the other three sides.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class FilterPopupCallback(val fragment: DepartmentListFragment) : Function1<FilterChoosePopupView, Unit> {
    override fun invoke(p1: FilterChoosePopupView) {
        DepartmentListFragment.bindingOf(fragment).labelTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0)
    }

}
