// Stand-in for g1.b0_2, the shortened androidx.compose.foundation.layout.IntrinsicKt: a = height(IntrinsicSize).
package g1

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

object b0_2 {
    @JvmStatic fun a(modifier: Modifier, intrinsicSize: IntrinsicSize): f2.g_2 = f2.mOut(f2.mIn(modifier).height(intrinsicSize))
}
