// Stand-in for n0.c_2, the shortened androidx.compose.runtime.internal.ComposableLambdaKt (second shrink):
// b = composableLambda (remembered), c = composableLambdaInstance. The decompiled block takes the second
// shrink's composer (g0.k_2); the real ComposableLambda calls it through t1.ComposeAdapter.
package n0

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import t1.ComposableLambdaRef
import t1.ComposeAdapter
import t1.G0

object c_2 {
    @JvmStatic fun c(key: Int, tracked: Boolean, block: Any): ComposableLambdaRef =
        ComposableLambdaRef(composableLambdaInstance(key, tracked, ComposeAdapter(block, G0)), t1.arityOf(block))

    @JvmStatic fun b(composer: Any, key: Int, tracked: Boolean, block: Any): ComposableLambdaRef =
        ComposableLambdaRef(composableLambda(t1.cx(composer), key, tracked, ComposeAdapter(block, G0)), t1.arityOf(block))
}
