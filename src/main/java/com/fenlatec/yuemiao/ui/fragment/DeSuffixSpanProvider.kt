/*
 * Same output as DeSuffixSpanAlt: the character 的 in color's low 32 bits.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.foregroundColor

internal class DeSuffixSpanProvider(private val color: Long) : () -> SpannableString {
    override fun invoke(): SpannableString = foregroundColor(color.toInt(), "的")
}
