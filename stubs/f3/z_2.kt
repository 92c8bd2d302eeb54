// Stand-in for f3.z_2, the shortened androidx.compose.ui.text.SpanStyle: the type is the real SpanStyle; the
// function builds one from the 14 arguments of the constructor the decompiled code calls (colors and text
// units packed as Long, the mask of defaulted arguments, a marker).
package f3

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.t_2
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias z_2 = SpanStyle

fun z_2(
    color: Long, fontSize: Long, fontWeight: t_2?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?,
    shadow: Any?, mask: Int, unused: Any?,
): SpanStyle {
    fun d(b: Int) = mask and (1 shl b) != 0
    fun tu(b: Int, v: Long): TextUnit = if (d(b)) TextUnit.Unspecified else v3.tuIn(v)
    return SpanStyle(
        color = if (d(0)) androidx.compose.ui.graphics.Color.Unspecified else k2.colorIn(color),
        fontSize = tu(1, fontSize),
        fontWeight = if (d(2)) null else fontWeight?.real,
        fontStyle = if (d(3)) null else fontStyle,
        fontSynthesis = if (d(4)) null else fontSynthesis,
        fontFamily = if (d(5)) null else fontFamily,
        fontFeatureSettings = if (d(6)) null else fontFeatureSettings,
        letterSpacing = tu(7, letterSpacing),
        background = if (d(11)) androidx.compose.ui.graphics.Color.Unspecified else k2.colorIn(background),
        textDecoration = if (d(12)) null else textDecoration,
    )
}
