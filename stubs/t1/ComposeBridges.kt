// Not a stand-in itself: @Composable bridges with plain parameter types (no inline-class parameters, so no
// mangled JVM names) that t1.CB (Java) calls with an explicit composer. Each one hands on to the real
// composable with its real parameter types; colors and text units come packed as Long, "mask" carries the
// decompiled call's defaulted arguments (bit i = argument i left to its default).
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

private fun color(mask: Int, i: Int, v: Long) = if (bit(mask, i)) Color.Unspecified else k2.colorIn(v)

private fun unit(mask: Int, i: Int, v: Long) = if (bit(mask, i)) TextUnit.Unspecified else v3.tuIn(v)

@Composable
fun colorResourceBridge(id: Int): Long = colorResource(id).value.toLong()

@Composable
fun painterResourceBridge(id: Int): Painter = painterResource(id)

@Composable
fun stringResourceBridge(id: Int): String = stringResource(id)

/**
 * material Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, [inlineContent,] onTextLayout, style) for a
 * String or an AnnotatedString; [inlineAt] is the argument position of inlineContent (-1: none).
 */
@Composable
fun textBridge(
    text: Any, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, mask: Int, inlineAt: Int,
) {
    val k = if (inlineAt >= 0) 1 else 0
    val m = if (bit(mask, 1)) Modifier else f2.mIn(modifier)
    val st = if (bit(mask, 16 + k) || style == null) LocalTextStyle.current else style
    val align = if (bit(mask, 9)) null else textAlign as TextAlign?
    val ov = if (bit(mask, 11)) androidx.compose.ui.text.style.TextOverflow.Clip else q3.t_2.real(overflow)
    val wrap = bit(mask, 12) || softWrap
    val maxL = if (bit(mask, 13) || maxLines <= 0) Int.MAX_VALUE else maxLines
    val minL = if (bit(mask, 14) || minLines <= 0) 1 else minLines
    val layout = if (bit(mask, 15 + k)) null else onTextLayout
    if (text is AnnotatedString) {
        Text(
            text, m, color(mask, 2, color), unit(mask, 3, fontSize), if (bit(mask, 4)) null else fontStyle as FontStyle?,
            if (bit(mask, 5)) null else fontWeight, if (bit(mask, 6)) null else fontFamily, unit(mask, 7, letterSpacing),
            if (bit(mask, 8)) null else textDecoration, align, unit(mask, 10, lineHeight), ov, wrap, maxL, minL,
            emptyMap(), layout ?: {}, st,
        )
    } else {
        Text(
            text.toString(), m, color(mask, 2, color), unit(mask, 3, fontSize),
            if (bit(mask, 4)) null else fontStyle as FontStyle?, if (bit(mask, 5)) null else fontWeight,
            if (bit(mask, 6)) null else fontFamily, unit(mask, 7, letterSpacing),
            if (bit(mask, 8)) null else textDecoration, align, unit(mask, 10, lineHeight), ov, wrap, maxL, minL,
            layout, st,
        )
    }
}
