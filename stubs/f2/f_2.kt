// Stand-in for f2.f_2, the shortened androidx.compose.ui.ComposedModifierKt (composed).
@file:Suppress("UNCHECKED_CAST")

package f2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.w0_2

object f_2 {
    /** composed(modifier, inspectorInfo, factory); the factory is decompiled: (g_2, t1.k_2, Int) -> g_2. */
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: (w0_2) -> Unit, factory: Any): g_2 {
        val block = factory as Function3<g_2, t1.k_2, Int, Modifier>
        val f = { m: Modifier, c: Composer, changed: Int -> mIn(block(mOut(m), t1.k_2(c), changed)) }
        return mOut(mIn(modifier).composed(w0_2.of(inspectorInfo), f as @Composable Modifier.() -> Modifier))
    }
}
