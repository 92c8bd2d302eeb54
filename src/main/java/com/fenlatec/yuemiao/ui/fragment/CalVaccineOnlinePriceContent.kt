/*
 * Draws the fee-details panel only while the flag read through selectedState is true. The panel
 * has a title row with a help icon, then an online payment row and a service package row, each
 * shown only when its amount is above zero. Amounts come from resp.data in hundredths and are
 * shown after a ¥ sign with the linkman count as a multiplier. CalVaccinePriceWrapper builds this
 * object and hands it to the theme, and invoke forwards to renderPriceContent. The help icon runs
 * ElevationResetAction on fragment, which clears the same selectedCoupon flag.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.font.t_2
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CalCouponsSubscribePriceVo
import g1.a1_2
import g1.b1_2
import g1.e1_2
import g1.z0_2
import r1.r2_2
import t1.i2_2
import t1.k_2
import t1.n2_2
import t1.s1_2
import utils.fontFamily
import app.lottery.LotteryDerailUi

/**
 * selectedState decides whether anything is drawn. When it is true, resp.data must be a non-null
 * CalCouponsSubscribePriceVo, because both price checks cast it.
 */
class CalVaccineOnlinePriceContent(
	private val selectedState: i2_2<Boolean>,
	private val resp: BaseResp<CalCouponsSubscribePriceVo>,
	private val fragment: OrderFragment
) : (k_2, Int) -> Unit {

	fun renderPriceContent(composer: k_2, changed: Int) {
		// changed and 0xb keeps bits 0, 1 and 3. For changed = 2 the result is 2, so drawing is
		// skipped through G only if composer.j() also returns true. For changed = 3 the result is
		// 3, and for changed = 10 it is 10, so both always draw.
		if ((changed and 0xb) == 0x2 && composer.j()) {
			composer.G()
		} else {
			// The key 437054320 is the same one CalVaccinePriceWrapper passes when it registers
			// this content. This Z call is matched by the Y call under the same O() check at the
			// end.
			if (t1.m.O()) {
				t1.m.Z(
					437054320,
					changed,
					-0x1,
					"com.fenlatec.yuemiao.ui.fragment.OrderFragment.calVacciOnlinePayPrice.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderFragment.kt:1676)"
				)
			}
			// When the flag is false, nothing is emitted and only the closing O() check runs.
			if (CalVaccinePriceWrapper.isChecked(selectedState)) {
				val o = f2.g_2.I
				val containerDefault = b1_2.l(o, 0.0f, 0x1, null)
				val bgDefault = androidx.compose.foundation.e_2.d(containerDefault, k2.g0_2.b(1140850688), null, 0x2, null)
				// Both clickable wrappers get handlers that do nothing: PlaceholderActionA here
				// and PlaceholderActionB on the card. Taps on the backdrop or the card therefore
				// run no code of their own.
				val clk = LotteryDerailUi.clickable(
					bgDefault,
					false,
					null,
					null,
					PlaceholderActionA,
					composer, 0x6000,
					0x7
				)
				composer.w(733328855)
				val b = f2.b_2.a
				val h = g1.h_2.h(b.o(), false, composer, 0x0)
				// The steps from here to the y0 call are repeated for the column, the title row
				// and each price row. Only the modifier and the value passed first to n2_2.b
				// change, so keep the copies alike when editing one.
				composer.w(-1323940314)
				val density = composer.P(k0_2.e())
				val layoutDirection = composer.P(k0_2.j())
				val viewConfiguration = composer.P(k0_2.n())
				val constructor = z2.g_2.O.a()
				val modifier = x2.w_2.a(clk)
				if (composer.k() !is t1.e_2)
					t1.h_2.c()
				composer.C()
				if (composer.f())
					composer.H(constructor)
				else
					composer.p()
				composer.E()
				val composer3 = n2_2.a(composer)
				n2_2.b(composer3, h, z2.g_2.O.d())
				n2_2.b(composer3, density, z2.g_2.O.b())
				n2_2.b(composer3, layoutDirection, z2.g_2.O.c())
				n2_2.b(composer3, viewConfiguration, z2.g_2.O.f())
				composer.c()
				modifier.y0(s1_2.a(s1_2.b(composer)), composer, 0x0)
				composer.w(2058660585)
				val boxScope = g1.j_2.a
				val color = k2.e0_2.b.g()
				val cornerRadius = 12f
				val cornerRadius2 = 12f
				// The card chain starts again from o rather than from clk, so it takes nothing
				// from the backdrop chain built on containerDefault and bgDefault.
				val bg2 = androidx.compose.foundation.e_2.c(
					o,
					color,
					o1.k_2.e(
						v3.g_2.g(cornerRadius),
					v3.g_2.g(cornerRadius2), 0.0f, 0.0f, 0xc, null))
				val container2 = b1_2.n(bg2, 0.0f, 1, null)
				val content = boxScope.b(container2, b.b())
				val containerPadding = v3.g_2.g(16f)
				val cornerRadius3 = v3.g_2.g(20f)
				val padding = g1.p0_2.j(content, containerPadding, cornerRadius3)
				val clk2 = LotteryDerailUi.clickable(
					padding,
					false,
					null,
					null,
					PlaceholderActionB,
					composer, 0x6000,
					0x7
				)
				composer.w(-483455358)
				val spacing = g1.d_2.a
				val rowVerticalAlignment = b.k()
				val h2 = g1.n_2.a(spacing.h(), rowVerticalAlignment, composer, 0x0)
				composer.w(-1323940314)
				val density2 = composer.P(k0_2.e())
				val layoutDirection2 = composer.P(k0_2.j())
				val viewConfiguration2 = composer.P(k0_2.n())
				val constructor2 = z2.g_2.O.a()
				val columnScope = x2.w_2.a(clk2)
				if (composer.k() !is t1.e_2)
					t1.h_2.c()
				composer.C()
				if (composer.f())
					composer.H(constructor2)
				else
					composer.p()
				composer.E()
				val composer4 = n2_2.a(composer)
				n2_2.b(composer4, h2, z2.g_2.O.d())
				n2_2.b(composer4, density2, z2.g_2.O.b())
				n2_2.b(composer4, layoutDirection2, z2.g_2.O.c())
				n2_2.b(composer4, viewConfiguration2, z2.g_2.O.f())
				composer.c()
				columnScope.y0(s1_2.a(s1_2.b(composer)), composer, 0x0)
				composer.w(2058660585)
				val colInner = g1.p_2.a
				composer.w(693286680)
				val horizontalArrangement2 = g1.y0_2.a(
					spacing.g(),
					b.l(), composer, 0x0
				)
				composer.w(-1323940314)
				val tDensity = composer.P(k0_2.e())
				val tLayoutDirection = composer.P(k0_2.j())
				val tViewConfiguration = composer.P(k0_2.n())
				val tConstructor = z2.g_2.O.a()
				val tModifier = x2.w_2.a(o)
				if (composer.k() !is t1.e_2)
					t1.h_2.c()
				composer.C()
				if (composer.f())
					composer.H(tConstructor)
				else
					composer.p()
				composer.E()
				val tComposer = n2_2.a(composer)
				n2_2.b(tComposer, horizontalArrangement2, z2.g_2.O.d())
				n2_2.b(tComposer, tDensity, z2.g_2.O.b())
				n2_2.b(tComposer, tLayoutDirection, z2.g_2.O.c())
				n2_2.b(tComposer, tViewConfiguration, z2.g_2.O.f())
				composer.c()
				tModifier.y0(s1_2.a(s1_2.b(composer)), composer, 0x0)
				composer.w(2058660585)
				val rowInner = a1_2.a
				val titleColor = k2.g0_2.c(4279902505L)
				val titleSize = v3.s_2.g(16)
				val titleWeight = t_2.b.d()
				r2_2.b(
					"费用明细",
					null,
					titleColor,
					titleSize,
					null,
					titleWeight,
					fontFamily(),
					0L,
					null, null, v3.s_2.g(20),
					0, false, 0, 0, null, null, composer, 1772934, 0x6, 129938
				)
				// The same e1_2/z0_2 call with 1f sits between the label and the value in every
				// row of this panel.
				e1_2.a(z0_2.c(rowInner, o, 1f, false, 0x2, null), composer, 0x0)
				// The help icon's click runs ElevationResetAction. That action sets
				// fragment.selectedCoupon to false, gives toggleCard an elevation of 8.dp and
				// switches toggleText to the grey drawable. The wrapper builds selectedState from
				// that same flag.
				l6.i_2.a(
					R.drawable.help, "",
					LotteryDerailUi.clickable(
						b1_2.t(o,
							v3.g_2.g(20f)), false, null, null,
						ElevationResetAction(fragment), composer, 0x6, 0x7
					), null, null,
					null,
					null, 0.0f, null, 0x0, composer, 0x30,
					1016
				)
				// Each row opened above ends with this N, r, N, N run. The same run appears twice
				// at the very end, after the column's contents and after the box's contents.
				composer.N()
				composer.r()
				composer.N()
				composer.N()
				e1_2.a(b1_2.o(o, v3.g_2.g(20f)), composer, 0x6)
				// This w call and the N at 253 sit outside the if, so they run even when the row
				// is skipped. The pair at 254 and 322 works the same way.
				composer.w(613652639)
				// The row is hidden when onlinePaymentPrice is 0 or negative. The cast fails when
				// resp.data is null, and that happens after the title row has already been drawn.
				if ((resp.data as CalCouponsSubscribePriceVo).onlinePaymentPrice > 0L) {
					composer.w(693286680)
					val horizontalArrangement = g1.y0_2.a(
						spacing.g(),
						b.l(), composer, 0x0
					)
					composer.w(-1323940314)
					val tDensity2 = composer.P(k0_2.e())
					val tLayoutDirection2 = composer.P(k0_2.j())
					val tViewConfiguration2 = composer.P(k0_2.n())
					val tConstructor2 = z2.g_2.O.a()
					val tModifier2 = x2.w_2.a(o)
					if (composer.k() !is t1.e_2)
						t1.h_2.c()
					composer.C()
					if (composer.f())
						composer.H(tConstructor2)
					else
						composer.p()
					composer.E()
					val tComposer2 = n2_2.a(composer)
					n2_2.b(tComposer2, horizontalArrangement, z2.g_2.O.d())
					n2_2.b(tComposer2, tDensity2, z2.g_2.O.b())
					n2_2.b(tComposer2, tLayoutDirection2, z2.g_2.O.c())
					n2_2.b(tComposer2, tViewConfiguration2, z2.g_2.O.f())
					composer.c()
					tModifier2.y0(s1_2.a(s1_2.b(composer)), composer, 0x0)
					composer.w(2058660585)
					val text = "在线支付金额"
						val color2 = k2.g0_2.c(4279902505L)
						val size = v3.s_2.g(14)
						val weight = t_2.b.e()
						r2_2.b(
						text, null,
								color2, size, null,
								weight,
								fontFamily(), 0L,
						null, null, v3.s_2.g(14),
						0, false, 0, 0, null, null, composer, 1772934, 6, 129938
					)
					e1_2.a(z0_2.c(rowInner, o, 1f, false, 0x2, null), composer, 0x0)
					// Example: an onlinePaymentPrice of 2550 becomes 25.5 after the division by
					// 100.0. That value goes to GlobalSettings.formatDouble with 2, and
					// formatDecimalPrice turns the result into calPriceText.
					val calPriceText = formatDecimalPrice(
						GlobalSettings.formatDouble(
							resp.data.onlinePaymentPrice / 100.0,
							0x2
						)
					)
					val linkmanCount = resp.data.linkmanCount
					// With linkmanCount 3 the text is "¥ " + calPriceText + " x3". The amount
					// shown is per linkman and is never multiplied here.
					val priceTextStr = "¥ " + calPriceText + " x" + linkmanCount
					val priceColorVal = k2.g0_2.c(4294922819L)
					val priceSize = v3.s_2.g(14)
					val priceWeight = t_2.b.e()
					r2_2.b(
						priceTextStr,
						null, priceColorVal, priceSize, null, priceWeight,
						fontFamily(), 0L, null, null, v3.s_2.g(14), 0x0, false, 0x0,
						0x0, null, null, composer, 1772928, 0x6, 129938
					)
					composer.N()
					composer.r()
					composer.N()
					composer.N()
					// Only the online row is followed by this v3.g_2.g(20f) gap. The service row
					// ends the column without one.
					e1_2.a(b1_2.o(o, v3.g_2.g(20f)), composer, 0x6)
				}
				composer.N()
				composer.w(-409071434)
				// This row has the same layout as the online row and appears only for a serviceFee
				// above 0. Its text also ends with x and resp.data.linkmanCount.
				if ((resp.data as CalCouponsSubscribePriceVo).serviceFee > 0L) {
					composer.w(693286680)
					val horizontalArrangement3 = g1.y0_2.a(
						spacing.g(),
						b.l(), composer, 0x0
					)
					composer.w(-1323940314)
					val tDensity3 = composer.P(k0_2.e())
					val tLayoutDirection3 = composer.P(k0_2.j())
					val tViewConfiguration3 = composer.P(k0_2.n())
					val tConstructor3 = z2.g_2.O.a()
					val tModifier3 = x2.w_2.a(o)
					if (composer.k() !is t1.e_2)
						t1.h_2.c()
					composer.C()
					if (composer.f())
						composer.H(tConstructor3)
					else
						composer.p()
					composer.E()
					val tComposer3 = n2_2.a(composer)
					n2_2.b(tComposer3, horizontalArrangement3, z2.g_2.O.d())
					n2_2.b(tComposer3, tDensity3, z2.g_2.O.b())
					n2_2.b(tComposer3, tLayoutDirection3, z2.g_2.O.c())
					n2_2.b(tComposer3, tViewConfiguration3, z2.g_2.O.f())
					composer.c()
					tModifier3.y0(s1_2.a(s1_2.b(composer)), composer, 0x0)
					composer.w(2058660585)
					val text2 = "接种服务包"
						val color3 = k2.g0_2.c(4279902505L)
						val size2 = v3.s_2.g(14)
						val weight2 = t_2.b.e()
						r2_2.b(
						text2,
							null,
								color3,
						size2,
							null,
								weight2,
						fontFamily(),
						0L, null, null, v3.s_2.g(14), 0,
						false, 0, 0, null, null, composer, 1772934,
						0x6, 129938
					)
					e1_2.a(z0_2.c(rowInner, o, 1f, false, 0x2, null), composer, 0x0)
					val calPriceText2 = formatDecimalPrice(
						GlobalSettings.formatDouble(
							resp.data.serviceFee / 100.0,
							0x2
						)
					)
					// Example: a serviceFee of 990 with linkmanCount 2 gives 9.9 before formatting
					// and ends in x2.
					val priceTextSetSet = "¥ " + calPriceText2 + " x" + resp.data.linkmanCount
					val priceColorSet = k2.g0_2.c(4294922819L)
					val priceSizeSet = v3.s_2.g(14)
					val priceWeightSet = t_2.b.e()
					r2_2.b(
						priceTextSetSet,
						null, priceColorSet, priceSizeSet, null, priceWeightSet,
						fontFamily(),
						0L, null, null, v3.s_2.g(14), 0, false, 0, 0,
						null, null, composer, 1772928, 0x6, 129938
					)
					composer.N()
					composer.r()
					composer.N()
					composer.N()
				}
				composer.N()
				composer.N()
				composer.r()
				composer.N()
				composer.N()
				composer.N()
				composer.r()
				composer.N()
				composer.N()
			}
			if (t1.m.O()) {
				t1.m.Y()
			}
		}
	}

	/**
	 * Lets this object be passed wherever a (k_2, Int) -> Unit content block is expected, as
	 * CalVaccinePriceWrapper does.
	 */
	override fun invoke(composer: k_2, changed: Int) {
		renderPriceContent(composer, changed)
	}
}
