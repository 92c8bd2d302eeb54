/*
 * Text layout callback that sets the ellipsized flag when the last line is truncated while the
 * text is collapsed. It only sets the flag and never clears it.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

private class TextEllipsisListener(
    private val expanded: MutableState<Boolean>,
    private val ellipsized: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        if (!expanded.value && it.isLineEllipsized(it.lineCount - 1)) {
            ellipsized.value = true
        }
    }
}
