// Stand-in for g1.k_2, the shortened androidx.compose.foundation.layout.BoxWithConstraintsKt (u.k_2 in the second
// shrink): a = BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content).
package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object k_2 {
    @JvmStatic
    fun a(modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Any, changed: Int, mask: Int) =
        t1.CB.boxWithConstraints(
            f2.mIn(modifier), f2.alIn(contentAlignment), propagateMinConstraints,
            t1.composableIn(content, if (composer is g0.k_2) t1.G0 else t1.T1), t1.cx(composer), changed, mask,
        )
}
