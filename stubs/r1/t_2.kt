// Stand-in for r1.t_2, the shortened androidx.compose.material.DividerKt: a = Divider(modifier, color, thickness,
// startIndent).
package r1

import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Any, changed: Int, mask: Int) =
        t1.CB.divider(modifier, color, thickness, startIndent, mask, t1.cx(composer))
}
