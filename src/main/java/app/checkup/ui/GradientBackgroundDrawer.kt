package app.checkup.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 渐变背景绘制
 */
internal val GradientBackgroundDrawer: DrawScope.() -> Unit = {
    // 第一层渐变

    drawRect(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFFF3300),
                Color.Transparent,
                Color.Transparent
            ),
            start = Offset(
                x = size.width / 4f * 1.4f,
                y = 0f
            ),
            end = Offset(
                x = size.width / 4f * 2.4f,
                y = size.height
            )
        )
    )

    // 第二层渐变
    drawRect(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0x99FFAE00),
                Color.Transparent,
                Color.Transparent
            ),
            start = Offset(
                x = size.width / 4 * 3f,
                y = 0f
            ),
            end = Offset(
                x = size.width / 4f * 1.7f,
                y = size.height
            )
        )
    )
}
