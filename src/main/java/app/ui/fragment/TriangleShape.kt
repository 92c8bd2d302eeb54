/*
 * Outlines a triangle with its base from x 0 to triangleWidth at y l_2.g(size) and its apex at y
 * 0, halfway across: a width of 15 puts the apex at 7.5.
 */
package app.ui.fragment

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import j2.l_2
import k2.i1_2
import k2.o_2
import k2.q0_2

class TriangleShape(private val triangleWidth: Int) : i1_2 {
    override fun a(size: Long, layoutDirection: LayoutDirection, density: Density): q0_2 {
        return q0_2.a_2(o_2.a().apply {
            // 初始化三角形路径
            m(0f, l_2.g(size)) // 左下角
            q(triangleWidth.toFloat(), l_2.g(size)) // 右下角

            q(triangleWidth / 2f, 0f) // 顶部
        })
    }
}
