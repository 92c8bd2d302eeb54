/*
 * Draws a light grey dashed line across the full width at the top edge of the drawing area, for
 * use as a drawBehind block: 2 dp thick, with 10 px dashes and 10 px gaps.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

object DashedDividerDrawB : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.run {
            drawLine(
                color = Color(0xFFEBEBEB),
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 2.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f)),
            )
        }
    }
}
