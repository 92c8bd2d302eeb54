// Stand-in for r1.t2_2, the shortened androidx.compose.material.Typography: built with the 14 arguments of the
// real constructor (defaultFontFamily, h1…h6, subtitle1, subtitle2, body1, body2, button, caption, overline),
// the mask of defaulted ones and a marker; the getters keep the shrink's names (alphabetical order after copy:
// b body1, c body2, d button, e caption, f…k h1…h6, l overline, m subtitle1, n subtitle2).
package r1

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

class t2_2(@JvmField val real: Typography) {
    constructor(
        defaultFontFamily: FontFamily?, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?,
        h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?,
        button: TextStyle?, caption: TextStyle?, overline: TextStyle?, mask: Int, unused: Any?,
    ) : this(build(arrayOf(defaultFontFamily, h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, button, caption, overline), mask))

    fun b(): TextStyle = real.body1
    fun c(): TextStyle = real.body2
    fun d(): TextStyle = real.button
    fun e(): TextStyle = real.caption
    fun f(): TextStyle = real.h1
    fun g(): TextStyle = real.h2
    fun h(): TextStyle = real.h3
    fun i(): TextStyle = real.h4
    fun j(): TextStyle = real.h5
    fun k(): TextStyle = real.h6
    fun l(): TextStyle = real.overline
    fun m(): TextStyle = real.subtitle1
    fun n(): TextStyle = real.subtitle2

    private companion object {
        fun build(a: Array<Any?>, mask: Int): Typography {
            val d = Typography()
            fun s(i: Int, def: TextStyle) = if (mask and (1 shl i) != 0 || a[i] == null) def else a[i] as TextStyle
            val family = if (mask and 1 != 0) null else a[0] as FontFamily?
            return Typography(
                family ?: FontFamily.Default, s(1, d.h1), s(2, d.h2), s(3, d.h3), s(4, d.h4), s(5, d.h5), s(6, d.h6),
                s(7, d.subtitle1), s(8, d.subtitle2), s(9, d.body1), s(10, d.body2), s(11, d.button), s(12, d.caption),
                s(13, d.overline),
            )
        }
    }
}
