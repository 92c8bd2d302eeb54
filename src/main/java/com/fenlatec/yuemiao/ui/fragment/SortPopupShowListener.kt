/*
 * Runs when the sort popup is shown and switches the end drawable of the fragment's sort label to
 * the upward icon, leaving no drawables on the other sides.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class SortPopupShowListener(private val fragment: VaccineProductListFragment) :
    (CustomSortPartShadowPopupView) -> Unit {
    override fun invoke(it: CustomSortPartShadowPopupView) {
        fragment.binding.textView57.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.product_list_icon_more_up,
            0
        )
    }
}
