// Stand-in for g1.h_2, the shortened androidx.compose.foundation.layout.BoxKt (u.h_2):
// h = rememberBoxMeasurePolicy, a = Box(modifier) without content.
package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic fun h(alignment: Alignment, propagateMinConstraints: Boolean, composer: Any, changed: Int): k1.f0_2 =
        k1.MeasurePolicyRef(t1.CB.rememberBoxMeasurePolicy(f2.alIn(alignment), propagateMinConstraints, t1.cx(composer), changed))

    @JvmStatic fun a(modifier: Modifier, composer: Any, changed: Int) = t1.CB.box(f2.mIn(modifier), t1.cx(composer), changed)
}
