// Stand-in for r1.e2_2, the shortened androidx.compose.material.TabPosition: a = left, b = width (dp as Float).
package r1

import androidx.compose.material.TabPosition

class e2_2(@JvmField val real: TabPosition) {
    fun a(): Float = real.left.value

    fun b(): Float = real.width.value

    override fun equals(other: Any?) = other is e2_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
