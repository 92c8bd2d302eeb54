package common

import android.text.SpannableStringBuilder

/** Builds styled text: `spannable { append(text, span, flags) }`. */
fun spannable(block: SpannableStringBuilder.() -> Unit): CharSequence = SpannableStringBuilder().apply(block)

/** Plain [text] followed by styled [span] (spans kept). */
fun textWithSpan(text: CharSequence, span: CharSequence): CharSequence = SpannableStringBuilder(text).append(span)

/** Styled [span] followed by plain [text] (spans kept). */
fun spanWithText(span: CharSequence, text: CharSequence): CharSequence = SpannableStringBuilder(span).append(text)
