/*
 * Wraps the fee-details content in AppTheme. It turns fragment.selectedCoupon into the state
 * object the content reads, then builds CalVaccineOnlinePriceContent from that state, resp and
 * fragment. invoke forwards to renderWrapper, and isChecked is the flag read that the content
 * uses.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CalCouponsSubscribePriceVo
import t1.i2_2
import t1.k_2
import com.google.android.material.composethemeadapter.MdcTheme as AppTheme

class CalVaccinePriceWrapper(
	private val fragment: OrderFragment,
	private val resp: BaseResp<CalCouponsSubscribePriceVo>
) : (k_2, Int) -> Unit {

	override fun invoke(composer: k_2, changed: Int) {
		renderWrapper(composer, changed)
	}

	fun renderWrapper(composer: k_2, changed: Int) {
		// This is the same skip test on changed as in renderPriceContent.
		if ((changed and 0xb) == 0x2 && composer.j()) {
			composer.G()
		} else {
			if (t1.m.O()) {
				t1.m.Z(
					1314968288,
					changed,
					-0x1,
					"com.fenlatec.yuemiao.ui.fragment.OrderFragment.calVacciOnlinePayPrice.<anonymous>.<anonymous>.<anonymous> (OrderFragment.kt:1672)"
				)
			}
			val stateFlow = fragment.selectedCoupon
			val stateWrapper = t1.a2_2.b(stateFlow, null, composer, 0x8, 0x1)
			AppTheme(
				null,
				false,
				false,
				false,
				false,
				false,
				a2.c_2.b(
					composer,
					437054320,
					true,
					CalVaccineOnlinePriceContent(stateWrapper, resp, fragment)
				),
				composer,
				0x180000,
				0x3f
			)
			if (t1.m.O()) {
				t1.m.Y()
			}
		}
	}

	companion object {
		/**
		 * Returns the value at the moment of the call.
		 */
		fun isChecked(checkedFlow: i2_2<Boolean>): Boolean {
			return checkedFlow.value
		}
	}
}
