/*
 * Ignores the popup view it is given, hides the compose filter placeholder, and sets a drawable in
 * the sort label's right slot.
 */
package com.fenlatec.yuemiao.ui.fragment

class SortPopupShownCallback(private val fragment: VaccineProductListFragment) :
    (CustomSortPartShadowPopupView) -> Unit {
    override fun invoke(p1: CustomSortPartShadowPopupView) {
        onSortPopupShown(p1)
    }

    fun onSortPopupShown(view: CustomSortPartShadowPopupView) {
        hide(fragment.binding.composeFilterPlaceholder)
        fragment.binding.textView57
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131232012, 0)
    }

}
