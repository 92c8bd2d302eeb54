// Stand-in for c3.e_2, the shortened androidx.compose.ui.res.PainterResources_androidKt: d = painterResource.
package c3

import androidx.compose.ui.graphics.painter.Painter

object e_2 {
    @JvmStatic fun d(id: Int, composer: Any, changed: Int): Painter = t1.CB.painterResource(id, t1.cx(composer), changed)
}
