/*
 * Builds the "order placed successfully" title span in color, cut to its low 32 bits.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.foregroundColor

internal class OrderSuccessTitleProvider(private val color: Long) : () -> SpannableString {
    override fun invoke(): SpannableString = foregroundColor(color.toInt(), "您已成功下单")
}
