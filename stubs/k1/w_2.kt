// Stand-in for k1.w_2, the shortened androidx.compose.ui.layout.LayoutKt of the second shrink: a = materializerOf.
package k1

import androidx.compose.ui.Modifier
import t1.s1_2

object w_2 {
    @JvmStatic fun a(modifier: Modifier): Materializer = Materializer(f2.mIn(modifier))
}

/** What materializerOf hands back, callable with the second shrink's composer. */
class Materializer(private val modifier: Modifier) : yk.q_2<s1_2<z2.g_2>, g0.k_2, Int, Unit> {
    /** invoke under the shrink's name of Function3.invoke */
    override fun O(p1: s1_2<z2.g_2>, p2: g0.k_2, p3: Int) = t1.materialize(modifier, p2.real, p3)
}
