// Stand-in for a2.c_2, the shortened androidx.compose.runtime.internal.ComposableLambdaKt (first shrink):
// c = composableLambdaInstance, b = composableLambda (remembered in the composition). The decompiled block takes
// the first shrink's composer (t1.k_2); the real ComposableLambda calls it through t1.ComposeAdapter.
package a2

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import t1.ComposableLambdaRef
import t1.ComposeAdapter
import t1.T1

object c_2 {
    @JvmStatic fun c(key: Int, tracked: Boolean, block: Any): ComposableLambdaRef =
        ComposableLambdaRef(composableLambdaInstance(key, tracked, ComposeAdapter(block, T1)), t1.arityOf(block))

    @JvmStatic fun b(composer: Any, key: Int, tracked: Boolean, block: Any): ComposableLambdaRef =
        ComposableLambdaRef(composableLambda(t1.cx(composer), key, tracked, ComposeAdapter(block, T1)), t1.arityOf(block))
}
