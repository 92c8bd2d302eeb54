/*
 * Draws the same dashed top-edge line as DashedLineDrawBehind, with identical colour, stroke and
 * pattern.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// 画虚线绘制回调
internal object DashedLineDrawBehindAlt : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            // Dash lengths are raw pixels, so the pattern's spacing does not scale with screen
            // density, unlike the stroke width.
            drawLine(
                color = Color(0xFFEBEBEB),
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
            )
        }
    }
}
