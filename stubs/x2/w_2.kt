// Stand-in for x2.w_2, the shortened androidx.compose.ui.layout.LayoutKt: a = materializerOf.
package x2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t1.s1_2

object w_2 {
    /** materializerOf(modifier): the composable that sets the materialized modifier on the node just emitted. */
    @JvmStatic fun a(modifier: Modifier): Materializer = Materializer(f2.mIn(modifier))
}

/** What materializerOf hands back, callable with the first shrink's composer (or the real one). */
class Materializer(private val modifier: Modifier) : on.q_2<s1_2<z2.g_2>, t1.k_2, Int, Unit> {
    /** invoke under the shrink's name of Function3.invoke */
    override fun y0(p1: s1_2<z2.g_2>, p2: t1.k_2, p3: Int) = t1.materialize(modifier, p2.real, p3)

    operator fun invoke(p1: s1_2<z2.g_2>, p2: Composer, p3: Int) = t1.materialize(modifier, p2, p3)
}
