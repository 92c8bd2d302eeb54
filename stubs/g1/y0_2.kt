// Stand-in for g1.y0_2, the shortened androidx.compose.foundation.layout.RowKt (u.y0_2): a = rowMeasurePolicy.
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object y0_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Any, changed: Int): MeasurePolicy =
        t1.CB.rowMeasurePolicy(arIn(arrangement), f2.alIn(alignment), t1.cx(composer), changed)
}
