/*
 * When invoked with the sort popup, sets the sort label's (labelThree) right-hand drawable to the
 * up-arrow icon and clears the other three sides.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class SortPopupCallback(val fragment: DepartmentListFragment) : Function1<SmartSortPopupView, Unit> {
    override fun invoke(p1: SmartSortPopupView) {
        DepartmentListFragment.bindingOf(fragment).labelThree.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0)
    }
}
