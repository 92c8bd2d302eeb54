// Stand-in for r1.r2_2, the shortened androidx.compose.material.TextKt (e0.r2_2 in the second shrink):
// b = Text(String, … minLines …), c = Text(AnnotatedString, … inlineContent …); the decompiled calls pass the
// real Text's arguments unboxed (colors and text units as Long; a color may also come as a real Color), the composer, two changed words and the
// mask of defaulted arguments.
@file:Suppress("UNCHECKED_CAST")

package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.t_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object r2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: t_2?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, Unit>?,
        style: TextStyle?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = t1.CB.text(
        text, modifier, k2.colorArg(color), fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, layoutIn(onTextLayout), style, mask, -1, t1.cx(composer),
    )

    @JvmStatic
    fun c(
        text: f3.d_2, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: t_2?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, *>?,
        onTextLayout: Function1<*, Unit>?, style: TextStyle?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = t1.CB.text(
        text.real, modifier, k2.colorArg(color), fontSize, fontStyle, fontWeight?.real, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, layoutIn(onTextLayout), style, mask, 15,
        t1.cx(composer),
    )

    /** A decompiled onTextLayout callback takes f3.d0_2. */
    private fun layoutIn(f: Function1<*, Unit>?): ((TextLayoutResult) -> Unit)? =
        f?.let { cb -> { r: TextLayoutResult -> (cb as Function1<f3.d0_2, Unit>)(f3.d0_2(r)) } }
}
