// Stand-in for g1.y0_2, the shortened androidx.compose.foundation.layout.RowKt (u.y0_2): a = rowMeasurePolicy.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object y0_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any, changed: Int): k1.f0_2 =
        k1.MeasurePolicyRef(t1.CB.rowMeasurePolicy(arIn(arrangement), f2.alIn(alignment), t1.cx(composer), changed))
}
