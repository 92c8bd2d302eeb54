// Stand-in for androidx.compose.foundation.q0_2, the shortened ScrollState (n = value, m = maxValue) of the first
// shrink, which is also the shortened ScrollKt of the second (c = rememberScrollState, b = horizontalScroll$default).
// A value wraps the real ScrollState.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

class q0_2(@JvmField val real: ScrollState) {
    fun n(): Int = real.value

    fun m(): Int = real.maxValue

    override fun equals(other: Any?) = other is q0_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun c(initial: Int, composer: Any, changed: Int, mask: Int): q0_2 =
            q0_2(t1.CB.rememberScrollState(if (mask and 1 != 0) 0 else initial, t1.cx(composer), changed))

        @JvmStatic
        fun b(modifier: Modifier, state: q0_2, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean, mask: Int, unused: Any?): f2.g_2 =
            f2.mOut(
                f2.mIn(modifier).horizontalScroll(
                    state.real,
                    mask and 2 != 0 || enabled,
                    if (mask and 4 != 0) null else flingBehavior,
                    mask and 8 == 0 && reverseScrolling,
                ),
            )
    }
}
