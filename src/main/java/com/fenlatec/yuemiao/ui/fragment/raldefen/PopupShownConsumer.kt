/*
 * A callback that takes the sort popup view and sets the up-arrow icon as textView57's right-hand
 * drawable, clearing the other three drawable slots.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.R

class PopupShownConsumer(
    private val fragment: RaldeFenProductListFragment
) : (CustomSortPartShadowPopupView3) -> Unit {
    override fun invoke(p1: CustomSortPartShadowPopupView3) {
        fragment.binding.textView57.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_two_cancer_arrow_up,
            0
        )
    }
}
