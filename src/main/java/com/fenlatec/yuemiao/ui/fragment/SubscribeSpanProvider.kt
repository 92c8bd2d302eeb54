/*
 * Each call builds a new fixed-text span; toInt keeps only the low 32 bits of size.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.foregroundColor

internal class SubscribeSpanProvider( private val size: Long) : () -> SpannableString {
    override fun invoke() = foregroundColor(size.toInt(), "您已成功订阅")
}
