// Stand-in for g1.v_2, the shortened androidx.compose.foundation.layout.FlowLayoutKt (u.v_2 in the second shrink):
// a = FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, content).
package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier

object v_2 {
    @JvmStatic
    fun a(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, maxItemsInEachRow: Int, content: Any, composer: Any, changed: Int, mask: Int) =
        t1.CB.flowRow(modifier, horizontal, vertical, maxItemsInEachRow, content, if (composer is g0.k_2) t1.G0 else t1.T1, mask, t1.cx(composer))
}
