/*
 * Draws one light-grey dashed line along the top edge of the drawing area, across its full width.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DashedBorderDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The 2.dp stroke is converted to pixels with the scope's density, but the 10f on and
            // 10f off dash intervals are raw pixels. The line is centred on y=0.
            drawLine(
                color = Color(0xFFEBEBEB),
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
            )
        }
    }
}
