// Stand-in for g1.n_2, the shortened androidx.compose.foundation.layout.ColumnKt (u.n_2): a = columnMeasurePolicy.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object n_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any, changed: Int): k1.f0_2 =
        k1.MeasurePolicyRef(t1.CB.columnMeasurePolicy(arIn(arrangement), f2.alIn(alignment), t1.cx(composer), changed))
}
