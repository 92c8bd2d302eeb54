// Stand-in for h2.f_2, the shortened androidx.compose.ui.draw.ClipKt: a = clip(shape).
package h2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): f2.g_2 = f2.mOut(f2.mIn(modifier).clip(shape))
}
