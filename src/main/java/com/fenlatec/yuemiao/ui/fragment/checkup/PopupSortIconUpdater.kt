/*
 * Sets textView57's right compound drawable to homebuy_down_solid_xiala and clears the other three
 * sides with 0; the popup argument is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.R

class PopupSortIconUpdater(
    private val fragment: CheckUpSubscribeListFragment
) : (CustomSortPartShadowPopupView2) -> Unit {
    override fun invoke(popup: CustomSortPartShadowPopupView2) {
        fragment.binding.textView57.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.homebuy_down_solid_xiala,
            0
        )
    }
}
