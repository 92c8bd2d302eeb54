// Stand-in for t1.n2_2, the shortened androidx.compose.runtime.Updater (g0.n2_2 in the second shrink):
// a = constructor-impl, b = set-impl (the Updater.set of the real runtime).
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.runtime.Composer

class n2_2(@JvmField val composer: Composer) {
    companion object {
        @JvmStatic fun a(composer: Any): n2_2 = n2_2(cx(composer))

        @JvmStatic fun <N, T> b(updater: n2_2, value: T, block: Function2<N, T, Unit>) =
            setNodeProperty(updater.composer, value, block as Function2<Any, T, Unit>)
    }
}
