/*
 * Draws a dashed horizontal line along the top edge of a composable, behind its content, and
 * formats a Long amount in hundredths as a yuan price string.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.dashedBorder(
    color: Color = Color(0xFFEBEBEB),
    thickness: Dp = 0.5.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 2.dp
): Modifier = this.then(
    drawBehind {
        // Only the top edge is stroked: y stays 0 from x 0 to the full width. Dash and gap convert
        // to pixels at draw time, so the defaults repeat every 6dp.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx()),
                phase = 0f
            )
        )
    }
)

/**
 * Divides by 100 before formatting, so 1234 reaches formatDecimal as 12.34 with two places and
 * gets the ¥ prefix.
 */
fun Long.formatYuan(): String = "¥ ${formatDecimal(toDouble() / 100, 2).formatPrice()}"
