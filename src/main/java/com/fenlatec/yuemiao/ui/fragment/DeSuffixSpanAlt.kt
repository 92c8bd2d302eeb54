/*
 * Builds a span of the character 的 in color, cut to its low 32 bits.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.foregroundColor

internal class DeSuffixSpanAlt(private val color: Long) : () -> SpannableString {
    override fun invoke(): SpannableString = foregroundColor(color.toInt(), "的")
}
