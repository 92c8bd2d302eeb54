/*
 * Turns the nullable price into its toString text at 14 dp converted to pixels, with no
 * formatPrice step.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.text.SpannableString
import util.DensityUtils
import span.absoluteSize

class DoublePriceSpannableProvider(private val price: Double?) : () -> SpannableString {
    override fun invoke(): SpannableString = price.toString()
        .absoluteSize(DensityUtils.toPx(DensityUtils.dp(14f)))
}
