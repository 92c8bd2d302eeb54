// Stand-in for androidx.compose.foundation.p0_2, the shortened ScrollKt (first shrink):
// c = rememberScrollState, b = horizontalScroll$default, f = verticalScroll$default.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

object p0_2 {
    @JvmStatic fun c(initial: Int, composer: Any, changed: Int, mask: Int): q0_2 = q0_2.c(initial, composer, changed, mask)

    @JvmStatic
    fun b(modifier: Modifier, state: q0_2, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, unused: Any?): f2.g_2 =
        q0_2.b(modifier, state, enabled, flingBehavior, reverseScrolling, mask, unused)

    @JvmStatic
    fun f(modifier: Modifier, state: q0_2, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, unused: Any?): f2.g_2 =
        f2.mOut(
            f2.mIn(modifier).verticalScroll(
                state.real,
                mask and 2 != 0 || enabled,
                if (mask and 4 != 0) null else flingBehavior,
                mask and 8 == 0 && reverseScrolling,
            ),
        )
}
