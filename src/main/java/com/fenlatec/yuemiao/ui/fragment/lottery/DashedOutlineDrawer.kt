/*
 * Draws a light-grey dashed line across the top edge of the drawing area, with the same colour,
 * stroke and dashes as DashedBorderDrawer.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DashedOutlineDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            // The stroke width scales with density through dp.toPx(), while the dash lengths stay
            // fixed in pixels. The line runs from x=0 to size.width at y=0.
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
