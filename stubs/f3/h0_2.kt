// Stand-in for f3.h0_2, the shortened androidx.compose.ui.text.TextStyle: the type is the real TextStyle; the
// function builds one from the 22 arguments of the constructor the decompiled code calls (colors and text
// units packed as Long, the mask of defaulted arguments, a marker).
package f3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.t_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias h0_2 = TextStyle

fun h0_2(
    color: Long, fontSize: Long, fontWeight: t_2?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?,
    shadow: Any?, textAlign: TextAlign?, textDirection: Any?, lineHeight: Long, textIndent: Any?,
    platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, mask: Int, unused: Any?,
): TextStyle {
    fun d(b: Int) = mask and (1 shl b) != 0
    fun tu(b: Int, v: Long): TextUnit = if (d(b)) TextUnit.Unspecified else v3.tuIn(v)
    return TextStyle(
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
        textAlign = if (d(14) || textAlign == null) TextAlign.Unspecified else textAlign,
        lineHeight = tu(16, lineHeight),
    )
}
