// Stand-in for f9.a0_2, the shortened com.blankj.utilcode.util.SpanUtils (third shrink): w = with(TextView),
// a = append, d = appendLine, j = create, l = setClickSpan, n = setForegroundColor, r = setSpans,
// s = setStrikethrough. Each hands on to the real SpanUtils.
package f9

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class a0_2 private constructor(private val span: SpanUtils) {
    constructor() : this(SpanUtils())

    fun a(text: CharSequence): a0_2 = apply { span.append(text) }
    fun d(): a0_2 = apply { span.appendLine() }
    fun j(): SpannableStringBuilder = span.create()
    fun l(color: Int, underline: Boolean, listener: View.OnClickListener?): a0_2 =
        apply { span.setClickSpan(color, underline, listener) }
    fun n(color: Int): a0_2 = apply { span.setForegroundColor(color) }
    fun r(vararg spans: Any): a0_2 = apply { span.setSpans(*spans) }
    fun s(): a0_2 = apply { span.setStrikethrough() }

    companion object {
        @JvmStatic
        fun w(textView: TextView): a0_2 = a0_2(SpanUtils.with(textView))
    }
}
