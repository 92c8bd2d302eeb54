/*
 * Shows an HTML string as styled, clickable Compose text. HtmlText parses the string with
 * HtmlCompat's legacy mode and converts the resulting Spanned with toAnnotatedString.
 * ClickableText then shows the result. Each link becomes a styled range plus a "URL" string
 * annotation, and a tap reads that annotation back to call onUrlClick.
 */
package ui.html

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    html: String,
    color: Color = Color(0xFF3478F6),
    onUrlClick: (String) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Keyed on html, so a recomposition with the same string skips parsing.
    val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    // The conversion reruns only when a new Spanned is produced.
    val annotatedText = remember(spanned) { spanned.toAnnotatedString(color) }
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        onClick = { offset ->
            annotatedText.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                onUrlClick(it.item)
            }
        }
    )
}

/**
 * Copies the plain text first, then adds one SpanStyle per supported span over the span's own
 * start and end. Overlapping spans therefore combine.
 */
fun Spanned.toAnnotatedString(color: Color): AnnotatedString = buildAnnotatedString {
    append(toString())

    // Relative size spans (such as headings) are shown as bold 20sp text
    getSpans(0, length, RelativeSizeSpan::class.java).forEach {
        addStyle(
            SpanStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp),
            getSpanStart(it),
            getSpanEnd(it)
        )
    }

    getSpans(0, length, StyleSpan::class.java).forEach {
        // Only BOLD and ITALIC are matched. Other style values, including BOLD_ITALIC, add no
        // style.
        when (it.style) {
            Typeface.BOLD ->
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    getSpanStart(it),
                    getSpanEnd(it)
                )
            Typeface.ITALIC ->
                addStyle(
                    SpanStyle(fontStyle = FontStyle.Italic),
                    getSpanStart(it),
                    getSpanEnd(it)
                )
        }
    }

    // The span's packed ARGB int goes straight to Color(Int).
    getSpans(0, length, ForegroundColorSpan::class.java).forEach {
        addStyle(
            SpanStyle(color = Color(it.foregroundColor)),
            getSpanStart(it),
            getSpanEnd(it)
        )
    }

    getSpans(0, length, UnderlineSpan::class.java).forEach {
        addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            getSpanStart(it),
            getSpanEnd(it)
        )
    }

    // Link styles are added last, so on the same range they take precedence over an earlier
    // ForegroundColorSpan color.
    getSpans(0, length, URLSpan::class.java).forEach {
        addStyle(
            SpanStyle(color = color, textDecoration = TextDecoration.Underline),
            getSpanStart(it),
            getSpanEnd(it)
        )
        // The "URL" tag must match the tag that HtmlText's onClick looks up.
        addStringAnnotation("URL", it.url, getSpanStart(it), getSpanEnd(it))
    }
}
