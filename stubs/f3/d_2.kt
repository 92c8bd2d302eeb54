// Stand-in for f3.d_2, the shortened androidx.compose.ui.text.AnnotatedString: a value wraps the real string;
// a_2 = AnnotatedString.Builder (l = pushStyle, h = append, i = pop, m = toAnnotatedString);
// h(start, end) = getStringAnnotations(start, end), whose ranges give their item through g().
package f3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class d_2(@JvmField val real: AnnotatedString) {
    fun h(start: Int, end: Int): List<Range> = real.getStringAnnotations(start, end).map { Range(it) }

    /** AnnotatedString.Range<String>: g = item. */
    class Range(@JvmField val real: AnnotatedString.Range<String>) {
        fun g(): String = real.item
    }

    class a_2(capacity: Int, mask: Int, unused: Any?) {
        @JvmField val real = AnnotatedString.Builder(if (mask and 1 != 0) 16 else capacity)

        fun l(style: SpanStyle): Int = real.pushStyle(style)
        fun h(text: String) = real.append(text)
        fun i() = real.pop()
        fun m(): d_2 = d_2(real.toAnnotatedString())
    }

    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.text
}
