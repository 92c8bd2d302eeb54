// Stand-in for a3.b0_2, the shortened com.blankj.utilcode.util.SpanUtils (first shrink): x = with(TextView),
// a = append, b/c = appendImage, j = create, k = setBold, l = setClickSpan, o = setForegroundColor, p = setLineHeight,
// s = setSpans, t = setStrikethrough. Each hands on to the real SpanUtils.
package a3

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class b0_2 private constructor(private val span: SpanUtils) {
    constructor() : this(SpanUtils())

    fun a(text: CharSequence): b0_2 = apply { span.append(text) }
    fun b(resourceId: Int): b0_2 = apply { span.appendImage(resourceId) }
    fun c(resourceId: Int, align: Int): b0_2 = apply { span.appendImage(resourceId, align) }
    fun j(): SpannableStringBuilder = span.create()
    fun k(): b0_2 = apply { span.setBold() }
    fun l(color: Int, underline: Boolean, listener: View.OnClickListener?): b0_2 =
        apply { span.setClickSpan(color, underline, listener) }
    fun o(color: Int): b0_2 = apply { span.setForegroundColor(color) }
    fun p(lineHeight: Int): b0_2 = apply { span.setLineHeight(lineHeight) }
    fun s(vararg spans: Any): b0_2 = apply { span.setSpans(*spans) }
    fun t(): b0_2 = apply { span.setStrikethrough() }

    companion object {
        @JvmStatic
        fun x(textView: TextView): b0_2 = b0_2(SpanUtils.with(textView))
    }
}
