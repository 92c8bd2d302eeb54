/*
 * Turns the stored text into a SpannableString through plain on each call.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.plain

internal class AgreementTextProvider(
    private val text: String,
) : () -> SpannableString {
    override fun invoke(): SpannableString = plain(text)
}
