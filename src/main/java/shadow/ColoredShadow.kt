/*
 * Builds a modifier that draws, behind the content, a rounded rectangle the size of the element.
 * Its fill is transparent, so only the shadow layer shows, blurred by shadowRadius and shifted by
 * the offsets.
 */
package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Draws a soft shadow of [color] behind the content, shifted by the offsets (the review cards' edge). */
fun Modifier.coloredShadow(
    color: Color,
    alpha: Float = 1f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            // With a transparent fill, the rectangle's body stays invisible and only its shadow,
            // drawn in color at the given alpha, is seen.
            this.color = Color.Transparent.toArgb()
            // Each Dp is turned into pixels with this draw scope's density.
            setShadowLayer(shadowRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
        }
        canvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint)
    }
}
