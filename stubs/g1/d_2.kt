// Stand-in for g1.d_2, the shortened androidx.compose.foundation.layout.Arrangement (u.d_2 in the second
// shrink): d_2.a is the Arrangement object; its getters keep the shrink's names (alphabetical order of the
// real getters: a Bottom, b Center, c End, d SpaceAround, e SpaceBetween, f SpaceEvenly, g Start, h Top),
// o = spacedBy(dp). Values are the real arrangements wrapped so they carry the shortened types.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class d_2 private constructor() {
    /** Arrangement.HorizontalOrVertical */
    interface e_2 : Arrangement.HorizontalOrVertical

    /** Arrangement.Vertical */
    interface l_2 : Arrangement.Vertical

    /** Arrangement.Horizontal */
    interface Horizontal : Arrangement.Horizontal

    class HV(@JvmField val real: Arrangement.HorizontalOrVertical) : e_2 {
        override val spacing: Dp get() = real.spacing
        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            with(real) { arrange(totalSize, sizes, layoutDirection, outPositions) }
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            with(real) { arrange(totalSize, sizes, outPositions) }
        override fun equals(other: Any?) = other is HV && other.real == real
        override fun hashCode() = real.hashCode()
    }

    class V(@JvmField val real: Arrangement.Vertical) : l_2 {
        override val spacing: Dp get() = real.spacing
        override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            with(real) { arrange(totalSize, sizes, outPositions) }
        override fun equals(other: Any?) = other is V && other.real == real
        override fun hashCode() = real.hashCode()
    }

    class H(@JvmField val real: Arrangement.Horizontal) : Horizontal {
        override val spacing: Dp get() = real.spacing
        override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            with(real) { arrange(totalSize, sizes, layoutDirection, outPositions) }
        override fun equals(other: Any?) = other is H && other.real == real
        override fun hashCode() = real.hashCode()
    }

    fun a(): l_2 = V(Arrangement.Bottom)
    fun b(): e_2 = HV(Arrangement.Center)
    fun c(): Horizontal = H(Arrangement.End)
    fun d(): e_2 = HV(Arrangement.SpaceAround)
    fun e(): e_2 = HV(Arrangement.SpaceBetween)
    fun f(): e_2 = HV(Arrangement.SpaceEvenly)
    fun g(): Horizontal = H(Arrangement.Start)
    fun h(): l_2 = V(Arrangement.Top)

    /** spacedBy(space) */
    fun o(space: Float): e_2 = HV(Arrangement.spacedBy(Dp(space)))

    companion object {
        @JvmField val a: d_2 = d_2()
    }
}

/** The real arrangement behind a shortened one. */
@Suppress("UNCHECKED_CAST")
fun <T> arIn(x: T): T = when (x) {
    is d_2.HV -> x.real
    is d_2.V -> x.real
    is d_2.H -> x.real
    else -> x
} as T
