// Stand-in for a9.a0_2, the shortened com.blankj.utilcode.util.SpanUtils (second shrink): t = with(TextView),
// a = append, h = create, j = setClickSpan. Each hands on to the real SpanUtils.
package a9

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

class a0_2 private constructor(private val span: SpanUtils) {
    constructor() : this(SpanUtils())

    fun a(text: CharSequence): a0_2 = apply { span.append(text) }
    fun h(): SpannableStringBuilder = span.create()
    fun j(color: Int, underline: Boolean, listener: View.OnClickListener?): a0_2 =
        apply { span.setClickSpan(color, underline, listener) }

    companion object {
        @JvmStatic
        fun t(textView: TextView): a0_2 = a0_2(SpanUtils.with(textView))
    }
}
