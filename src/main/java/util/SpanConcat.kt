package util

import android.text.SpannableString
import android.text.TextUtils

/** The parts as one text, each keeping its spans (colour, click), e.g. concat(foregroundColor(c, "[多选]"), question). */
fun concat(vararg parts: CharSequence?): SpannableString = SpannableString(TextUtils.concat(*parts))

/** This text followed by another, both keeping their spans. */
fun CharSequence.concat(other: CharSequence?): SpannableString = concat(this, other)
