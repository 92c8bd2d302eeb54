// Stand-in for g1.e_2, the shortened androidx.compose.foundation.layout.AspectRatioKt: b = aspectRatio$default.
package g1

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * Applies aspectRatio to the unwrapped modifier and wraps the result again; mask bit 2 makes
 * matchHeightConstraintsFirst false.
 */
object e_2 {
    @JvmStatic fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, unused: Any?): f2.g_2 =
        f2.mOut(f2.mIn(modifier).aspectRatio(ratio, mask and 2 == 0 && matchHeightConstraintsFirst))
}
