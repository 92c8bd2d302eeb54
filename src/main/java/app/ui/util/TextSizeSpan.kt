/*
 * Appends a line, then sets an AbsoluteSizeSpan of size, in dip when dip is true.
 */
package app.ui.util

import android.text.style.AbsoluteSizeSpan
import span.PrivacyTextBuilder

fun PrivacyTextBuilder.applyAbsoluteSize(size: Int = 8, dip: Boolean = true): PrivacyTextBuilder {
    return appendLine().setSpans(AbsoluteSizeSpan(size, dip))
}
