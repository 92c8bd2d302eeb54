/*
 * When invoked, applies a fixed foreground colour to the given spannable and returns the styled
 * SpannableString.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import app.util.foregroundColor

private class PriceSpanProvider(
    private val spannable: SpannableString,
) : () -> SpannableString {
    override fun invoke(): SpannableString = foregroundColor(Color.parseColor("#FF137EF0"), spannable)
}
