// Stand-in for t1.n2_2, the shortened androidx.compose.runtime.Updater (g0.n2_2 in the second shrink):
// a = constructor-impl (the updater of the value class is the composer itself, so it hands the composer back),
// b = set-impl (the Updater.set of the real runtime).
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.runtime.Composer

class n2_2(@JvmField val composer: Composer) {
    companion object {
        @JvmStatic fun a(composer: k_2): k_2 = composer
        @JvmStatic fun a(composer: g0.k_2): g0.k_2 = composer
        @JvmStatic fun a(composer: Composer): Composer = composer

        @JvmStatic fun <N, T> b(updater: Any, value: T, block: Function2<N, T, Unit>) =
            setNodeProperty(cx(updater), value, block as Function2<Any, T, Unit>)
    }
}
