/*
 * Small builders for styled text. Each one attaches a single span over the whole of its input. The
 * concatSpans infix overloads join pieces while keeping their spans. Calls can be nested, as in
 * bold(foregroundColor(c, "x")), to stack several spans on one string.
 */
package app.mitavio

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import app.settings.ClickTracker

fun applySpan(string: CharSequence, span: Any): SpannableString {
    // A SpannableString input is reused and changed in place, so the caller's object gains the new
    // span. Any other CharSequence is copied, along with any spans it already carries.
    val ss = when (string) {
        is String -> SpannableString(string)
        is SpannableString -> string
        else -> SpannableString(string)
    }
    // Exclusive at both ends, so text inserted later at the start or end does not take this span.
    ss.setSpan(span, 0, ss.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}

/**
 * TextUtils.concat keeps the spans of Spanned parts, and the new SpannableString copies them over.
 */
infix fun String.concatSpans(s: SpannableString): SpannableString {
    return SpannableString(TextUtils.concat(this, s))
}

infix fun SpannableString.concatSpans(s: SpannableString): SpannableString {
    return SpannableString(TextUtils.concat(this, s))
}

infix fun SpannableString.concatSpans(s: String): SpannableString {
    return SpannableString(TextUtils.concat(this, s))
}

fun bold(s: CharSequence): SpannableString = applySpan(s, StyleSpan(Typeface.BOLD))
fun normal(s: CharSequence): SpannableString = applySpan(s, StyleSpan(Typeface.NORMAL))

fun foregroundColor(@ColorInt color: Int, s: CharSequence): SpannableString {
    return applySpan(s, ForegroundColorSpan(color))
}

fun foregroundColor(@ColorInt color: Int, s: SpannableString): SpannableString {
    return applySpan(s, ForegroundColorSpan(color))
}

fun absoluteSize(s: String, size: Int): SpannableString {
    return applySpan(s, AbsoluteSizeSpan(size, true))
}

fun strikethrough(s: SpannableString): SpannableString {
    return applySpan(s, StrikethroughSpan())
}

fun evaluate(func: () -> SpannableString) = func.invoke()

/**
 * The user callback runs before ClickTracker records the click, so if the callback throws, that
 * click is not tracked.
 */
fun clickable(s: CharSequence, bolck: (widget: View) -> Unit): SpannableString =
    applySpan(
        s,
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                bolck(widget)
                ClickTracker.track(widget)
            }
        },
    )

/**
 * With the default null radius, a circle is drawn behind the text. Pass cornerRadius to get a
 * rounded rectangle instead.
 */
fun roundedBackground(
    s: String,
    @ColorInt backgroundColor: Int,
    @ColorInt textColor: Int,
    horizontalPadding: Int = 16,
    cornerRadius: Float? = null,
): SpannableString =
    applySpan(
        s,
        RoundedBackgroundSpan(
            backgroundColor = backgroundColor,
            textColor = textColor,
            horizontalPadding = horizontalPadding,
            cornerRadius = cornerRadius,
        ),
    )
