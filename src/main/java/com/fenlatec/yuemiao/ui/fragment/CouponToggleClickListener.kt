/*
 * Flips fragment.selectedCoupon when clicked, then restyles the toggle card to match. When the
 * flag is true the card gets elevation 0 and the yellow drawable; when false it gets 8.dp and the
 * grey drawable.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.R
import utils.dp

class CouponToggleClickListener(
	private val fragment: OrderFragment
) : (View) -> Unit {

	override fun invoke(view: View) {
		onToggleClicked(view)
	}

	fun onToggleClicked(it: View) {
		// Flip the flag atomically
		do {
			val current = fragment.selectedCoupon.value
		} while (!fragment.selectedCoupon.compareAndSet(current, !current))
		// The flag is read again here rather than reusing the flipped value, so a change made
		// after the loop decides the styling.
		if (fragment.selectedCoupon.value) {
			fragment.binding
				.toggleCard.setCardElevation(0f)
			fragment.binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(
				0,
				0, R.drawable.chose_rect_yellow, 0)
		} else {
			fragment.binding
				.toggleCard.setCardElevation(8.dp.toFloat())
			fragment.binding.toggleText.setCompoundDrawablesWithIntrinsicBounds(0,
				0, R.drawable.chose_rect_grey, 0)
		}
	}
}
