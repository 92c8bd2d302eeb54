package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** A hairline of |[bottom]| thickness drawn inside the bottom edge (the clinic pages' section and row dividers). */
fun Modifier.innerBorder(color: Color, bottom: Dp = 0.dp): Modifier = drawBehind {
    val w = abs(bottom.toPx())
    if (w > 0f) drawLine(color, Offset(0f, size.height - w / 2), Offset(size.width, size.height - w / 2), w)
}

/** The same divider under the name the two-cancer clinic page uses. */
fun Modifier.innerShadow(color: Color, adjustLeft: Dp = 0.dp): Modifier = innerBorder(color, adjustLeft)
