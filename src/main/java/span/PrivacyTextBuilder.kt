package span

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils

/**
 * Styled text for a TextView (agreement links, prices, tips), built part by part on utilcode's
 * SpanUtils: append a part, then style it (colour, bold, size, spans, click); create() sets the text.
 */
class PrivacyTextBuilder private constructor(textView: TextView?) {
    private val spans: SpanUtils = if (textView != null) SpanUtils.with(textView) else SpanUtils()

    fun append(text: CharSequence): PrivacyTextBuilder = apply { spans.append(text) }
    fun appendLine(): PrivacyTextBuilder = apply { spans.appendLine() }
    fun appendLine(text: CharSequence): PrivacyTextBuilder = apply { spans.appendLine(text) }
    fun appendSpace(size: Int): PrivacyTextBuilder = apply { spans.appendSpace(size) }
    fun appendImage(@DrawableRes resourceId: Int): PrivacyTextBuilder = apply { spans.appendImage(resourceId, SpanUtils.ALIGN_CENTER) }

    fun setForegroundColor(@ColorInt color: Int): PrivacyTextBuilder = apply { spans.setForegroundColor(color) }
    fun color(@ColorInt color: Int): PrivacyTextBuilder = setForegroundColor(color)
    fun textColor(@ColorInt color: Int): PrivacyTextBuilder = setForegroundColor(color)
    fun setBold(): PrivacyTextBuilder = apply { spans.setBold() }
    fun bold(): PrivacyTextBuilder = setBold()
    fun setStrikethrough(): PrivacyTextBuilder = apply { spans.setStrikethrough() }
    fun setFontSize(size: Int, isSp: Boolean = false): PrivacyTextBuilder = apply { spans.setFontSize(size, isSp) }
    fun setSize(size: Int, isSp: Boolean = false): PrivacyTextBuilder = setFontSize(size, isSp)
    fun setSpans(vararg span: Any): PrivacyTextBuilder = apply { spans.setSpans(*span) }
    fun setSpan(vararg span: Any): PrivacyTextBuilder = setSpans(*span)

    /** The last part becomes a link in [color] (underlined if asked) that runs [onClick]. */
    fun clickable(@ColorInt color: Int, underline: Boolean, onClick: (View) -> Unit): PrivacyTextBuilder =
        apply { spans.setClickSpan(color, underline, View.OnClickListener { onClick(it) }) }

    /** Sets the text on the TextView (when built with one) and returns it. */
    fun create(): CharSequence = spans.create()
    fun build(): CharSequence = create()

    companion object {
        @JvmStatic fun with(textView: TextView?): PrivacyTextBuilder = PrivacyTextBuilder(textView)
        @JvmStatic fun of(textView: TextView?): PrivacyTextBuilder = PrivacyTextBuilder(textView)
        @JvmStatic fun from(textView: TextView?): PrivacyTextBuilder = PrivacyTextBuilder(textView)
        @JvmStatic fun create(textView: TextView?): PrivacyTextBuilder = PrivacyTextBuilder(textView)
    }
}
