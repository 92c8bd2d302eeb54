/*
 * Builds a new SpannableString from vo.serviceFee on each call. The fee goes through formatPrice,
 * is then wrapped by foregroundColor with #B2B5B8, and finally by strikethrough.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import com.fenlatec.yuemiao.network.bean.VaccineVo
import app.util.foregroundColor
import app.util.strikethrough
import app.ui.fragment.formatPrice

class DiscountPriceSpannableProvider(
	private val vo: VaccineVo
) : () -> SpannableString {
	override fun invoke(): SpannableString {
		return strikethrough(foregroundColor(Color.parseColor("#B2B5B8"), formatPrice(vo.serviceFee)))
	}
}
