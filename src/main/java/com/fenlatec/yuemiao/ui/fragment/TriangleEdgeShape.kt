/*
 * Builds a Compose outline shaped as a triangle. Its base runs along the bottom edge from x 0 to
 * width, and its apex sits at the top at width / 2. Width comes from the constructor and height
 * from size, so width 20 and height 10 give the points (0,10), (20,10) and (10,0).
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TriangleEdgeShape(val width: Int) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val trianglePath = Path().apply {
            moveTo(x = 0f, y = size.height)
            lineTo(x = width.toFloat(), y = size.height)
            lineTo(x = width.toFloat() / 2f, y = 0f)
        }
        return Outline.Generic(path = trianglePath)
    }
}
