package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.ui.fragment.fontFamily

/**
 * 文案内容：根据 sel 控制选中/未选中样式。
 */
internal class LabelContent(
    private val sel: Boolean,
    private val label: String,
) {
    /**
     * Invoked with the label's BoxScope; scope is not read here.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        /**
         * 文案内容。
         */
        Text(
            text = label,
            color = if (sel) Color(0xFF1A2129) else Color(0xFF54585C),
            fontSize = if (sel) 16.sp else 14.sp,
            fontWeight = if (sel) FontWeight.Medium else FontWeight.Normal,
            fontFamily = fontFamily,
        )
    }
}
