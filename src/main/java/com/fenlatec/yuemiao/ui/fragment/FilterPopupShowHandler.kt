/*
 * Runs when the sort popup shows: it hides f and puts the selected filter icon on the right of y,
 * clearing the other three drawables.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

/**
 * 排序弹层回调：隐藏筛选占位视图并更新排序标题右侧图标
 */
class FilterPopupShowHandler(
    private val fragment: VaccineProductListFragment,
) : (CustomSortPartShadowPopupView) -> Unit {
    override fun invoke(it: CustomSortPartShadowPopupView) {
        fragment.bindingAccess.f.hide()
        fragment.bindingAccess.y.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_vaccine_product_list_filter_selected,
            0,
        )
    }
}
