// Stand-in for k1.f0_2: in the first shrink (k1 = foundation.lazy.grid) a content-type token handed out by
// b.a(); in the second shrink (k1 = ui.layout) the shortened MeasurePolicy. Both uses meet in this one type:
// a measure policy wrapped as f0_2, or the token.
package k1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface f0_2 : MeasurePolicy {
    class a_2 internal constructor() {
        fun a(): f0_2 = Token
    }

    /** The content type every grid cell built with b.a() shares. */
    object Token : f0_2 {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            layout(constraints.minWidth, constraints.minHeight) {}
    }

    companion object {
        @JvmField val b: a_2 = a_2()
    }
}

/** A real measure policy seen as f0_2. */
class MeasurePolicyRef(@JvmField val real: MeasurePolicy) : f0_2, MeasurePolicy by real {
    override fun equals(other: Any?) = other is MeasurePolicyRef && other.real == real
    override fun hashCode() = real.hashCode()
}
