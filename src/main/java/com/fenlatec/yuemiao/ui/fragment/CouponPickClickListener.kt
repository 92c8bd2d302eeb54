/*
 * Click handler for the coupon row: marks the fragment's current coupon in the list, then opens a
 * CouponPickPopupView whose choice goes to CouponSelectCallback.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.fenlatec.yuemiao.view.CouponPickPopupView

class CouponPickClickListener(private val list: List<CouponDialogPopVo>, private val fragment: OrderFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        list.forEach {
            // hasChoosed is rewritten on every entry in the shared list, so only entries whose id
            // matches selectedCoupon stay marked.
            it.hasChoosed = it.id == fragment.selectedCoupon.id
        }
        XPopup.Builder(fragment.context).n(true).m(true).s(false).l(false).asCustom(CouponPickPopupView(
            fragment.requireContext(),
            list,
            onChange = CouponSelectCallback(fragment)::onCouponSelected
        )).show()
    }

}
