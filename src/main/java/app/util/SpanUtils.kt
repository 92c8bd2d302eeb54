/*
 * Helpers that wrap text in a SpannableString carrying one span over its full length, plus
 * operators that join spanned pieces. Every helper goes through applySpan. Calls can be nested,
 * e.g. bold(foregroundColor(c, "x")), to stack spans on one string.
 */
package app.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import app.settings.ClickTracker

fun bold(text: CharSequence) = applySpan(text, StyleSpan(Typeface.BOLD))
fun plain(text: CharSequence) = applySpan(text, StyleSpan(Typeface.NORMAL))
fun strikethrough(string: SpannableString) = applySpan(string, StrikethroughSpan())
fun absoluteSize(text: String, size: Int) = applySpan(text, AbsoluteSizeSpan(size, true))
fun foregroundColor(@ColorInt color: Int, string: SpannableString) = applySpan(string, ForegroundColorSpan(color))
fun foregroundColor(@ColorInt color: Int, text: CharSequence) = applySpan(text, ForegroundColorSpan(color))
/**
 * The user's action runs before the click is passed to ClickTracker.
 */
fun clickable(text: CharSequence, action: (View) -> Unit) = applySpan(text, object : ClickableSpan() {
    override fun onClick(widget: View) {
        action(widget)
        ClickTracker.trackClick(widget)
    }
})

/** The same as an extension: "text".clickable { }. */
@JvmName("clickableText")
fun CharSequence.clickable(action: (View) -> Unit) = clickable(this, action)

/**
 * TextUtils.concat keeps the spans of both sides, so the joined result still carries them.
 */
operator fun SpannableString.plus(a: SpannableString) = SpannableString(TextUtils.concat(this, a))
operator fun String.plus(text: SpannableString) = SpannableString(TextUtils.concat(this, text))
operator fun SpannableString.plus(a: String) = SpannableString(TextUtils.concat(this, a))

fun tagSpan(
    text: String,
    @ColorInt backgroundColor: Int,
    @ColorInt textColor: Int,
    padding: Int = 16,
    radius: Float? = null,
) = applySpan(text, TagSpan(backgroundColor, textColor, padding, radius))

/**
 * A String is wrapped in a new SpannableString, an existing SpannableString is reused and changed
 * in place, and any other CharSequence is copied. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
 * inserted at either edge outside the span.
 */
fun applySpan(sequence: CharSequence, span: Any) =
    ((sequence as? String)?.let { SpannableString(it) } ?: sequence as? SpannableString ?: SpannableString(sequence)).apply {
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

fun build(func: () -> SpannableString): SpannableString = func()
