// Stand-in for lb.b_2, the shortened com.google.accompanist.flowlayout.FlowKt (v9.b_2 in the second shrink):
// b = FlowColumn, c = FlowRow (modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment,
// crossAxisSpacing, lastLineMainAxisAlignment, content).
package lb

import androidx.compose.ui.Modifier
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

/**
 * In this stub, b and c drop the changed flags and pass only mask on; in Compose, a composable
 * uses those bits to skip work when its arguments have not changed.
 */
object b_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, mainAxisSize: SizeMode?, mainAxisAlignment: MainAxisAlignment?, mainAxisSpacing: Float,
        crossAxisAlignment: FlowCrossAxisAlignment?, crossAxisSpacing: Float, lastLineMainAxisAlignment: MainAxisAlignment?,
        content: Any, composer: Any, changed: Int, mask: Int,
    ) = t1.CB2.flow(
        true, modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing,
        lastLineMainAxisAlignment, content, if (composer is g0.k_2) t1.G0 else t1.T1, mask, t1.cx(composer),
    )

    @JvmStatic
    fun c(
        modifier: Modifier?, mainAxisSize: SizeMode?, mainAxisAlignment: MainAxisAlignment?, mainAxisSpacing: Float,
        crossAxisAlignment: FlowCrossAxisAlignment?, crossAxisSpacing: Float, lastLineMainAxisAlignment: MainAxisAlignment?,
        content: Any, composer: Any, changed: Int, mask: Int,
    ) = t1.CB2.flow(
        false, modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment, crossAxisSpacing,
        lastLineMainAxisAlignment, content, if (composer is g0.k_2) t1.G0 else t1.T1, mask, t1.cx(composer),
    )
}
