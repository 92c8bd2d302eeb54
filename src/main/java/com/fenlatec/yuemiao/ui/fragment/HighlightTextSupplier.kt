/*
 * Gives buildSpan a SpannableString made by plain from the held text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.plain

class HighlightTextSupplier(private val text: String) : () -> SpannableString {
    override fun invoke(): SpannableString {
        return plain(text)
    }
}
