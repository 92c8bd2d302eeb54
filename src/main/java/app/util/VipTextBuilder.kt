package app.util

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorInt

/** Joins spanned parts in call order: buildText { size(px, "首充"); foregroundColor(color, name) }. */
class TextBuilder {
    val parts = SpannableStringBuilder()

    fun foregroundColor(@ColorInt color: Int, text: CharSequence) {
        parts.append(app.util.foregroundColor(color, SpannableString(text)))
    }
}

fun buildText(block: TextBuilder.() -> Unit): CharSequence = TextBuilder().apply(block).parts

/** Appends text drawn at the given size in pixels. */
fun TextBuilder.size(px: Int, text: CharSequence) {
    parts.append(applySpan(SpannableString(text), AbsoluteSizeSpan(px)))
}
