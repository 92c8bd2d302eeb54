/*
 * Sets fragment.selectedCoupon to false with a compare-and-set loop, whatever its old value. It
 * then gives toggleCard an elevation of 8.dp and the grey drawable. Unlike
 * CouponToggleClickListener, it never sets the flag to true.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R
import utils.dp

class ElevationResetAction(
	private val fragment: OrderFragment
) : () -> Unit {

	override fun invoke() {
		resetCardElevation()
	}

	fun resetCardElevation() {
		do {
			val current = fragment.selectedCoupon.value
		} while (!fragment.selectedCoupon.compareAndSet(current, false))
		fragment.binding
			.toggleCard.setCardElevation(8.dp.toFloat())
		fragment.binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
			R.drawable.chose_rect_grey, 0)
	}
}
