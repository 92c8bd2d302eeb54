/*
 * Appends a line break to a SpanUtils chain and gives it an absolute-size span.
 */
package app.vaccine

import android.text.style.AbsoluteSizeSpan
import com.blankj.utilcode.util.SpanUtils

fun SpanUtils.absoluteSize(
    size: Int = 8,
    dp: Boolean = true,
): SpanUtils = appendLine().setSpans(AbsoluteSizeSpan(size, dp))
