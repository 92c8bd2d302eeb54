// Stand-in for k2.i1_2, the shortened androidx.compose.ui.graphics.Shape: a = createOutline(size, layoutDirection,
// density), with the size packed as Long (width bits high, height bits low). It is a real Shape as well.
package k2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface i1_2 : Shape {
    fun a(size: Long, layoutDirection: LayoutDirection, density: Density): q0_2

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a(j2.l_2.pack(size), layoutDirection, density).real
}
