package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class EllipsisCheckCallback(
    private val expanded: MutableState<Boolean>,
    private val ellipsized: MutableState<Boolean>
): Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // This is the index of the last laid-out line, the only line that can carry the ellipsis.
        val i = textLayoutResult.lineCount - 1
        // Mark the text as truncated when its last line is cut off while collapsed
        if (!expanded.value && textLayoutResult.isLineEllipsized(i)) {
            // This is only ever set to true here, so it stays true after the text is expanded.
            ellipsized.value = true
        }
    }
}
