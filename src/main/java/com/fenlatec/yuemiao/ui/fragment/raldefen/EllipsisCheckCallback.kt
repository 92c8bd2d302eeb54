package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Compose 中判断文本是否被截断的 onTextLayout 回调。
 * 如果已展开则不再标记 ellipsized。
 */
class EllipsisCheckCallback(
    private val expanded: MutableState<Boolean>,
    private val ellipsized: MutableState<Boolean>
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(layout: TextLayoutResult) {
        val lastLine = layout.lineCount - 1 // 获取最后一行
        // The flag is only ever set to true here. While expanded, layouts are ignored, so the flag
        // keeps the value from the collapsed layout.
        if (!expanded.value && layout.isLineEllipsized(lastLine)) {
            // Text is clipped if the last line is ellipsized
            ellipsized.value = true
        }
    }
}
