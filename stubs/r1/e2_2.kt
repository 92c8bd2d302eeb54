// Stand-in for r1.e2_2, the shortened androidx.compose.material.TabPosition: a = left, b = right (dp as Float); the
// indicator offset (a + b - width) / 2 of customTabIndicatorOffset centres it, as the recovered Modifier version does.
package r1

import androidx.compose.material.TabPosition

class e2_2(@JvmField val real: TabPosition) {
    fun a(): Float = real.left.value

    fun b(): Float = real.right.value

    override fun equals(other: Any?) = other is e2_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
