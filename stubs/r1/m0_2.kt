// Stand-in for r1.m0_2, the shortened androidx.compose.material.IconKt: a = Icon(painter, contentDescription,
// modifier, tint).
package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object m0_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any, changed: Int, mask: Int) =
        t1.CB.icon(painter, contentDescription, modifier, tint, mask, t1.cx(composer))
}
