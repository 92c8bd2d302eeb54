/*
 * Wraps a SpanUtils tied to one TextView in a builder. Each styling call forwards to that
 * SpanUtils and returns the same builder for chaining, and create() builds the finished text.
 */
package helper

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SpanUtils

/** Styled text for a TextView: with(view).append(..).strikethrough().foregroundColor(..).appendImage(..).create(). */
object SpanHelper {
    fun with(view: TextView) = Builder(SpanUtils.with(view))

    class Builder(private val span: SpanUtils) {
        fun append(text: CharSequence) = apply { span.append(text) }
        fun strikethrough() = apply { span.setStrikethrough() }
        fun foregroundColor(color: Int) = apply { span.setForegroundColor(color) }
        // Drawables sit vertically centred against the line of text around them.
        fun appendImage(@DrawableRes resId: Int) = apply { span.appendImage(resId, SpanUtils.ALIGN_CENTER) }
        fun create() = span.create()
    }
}
