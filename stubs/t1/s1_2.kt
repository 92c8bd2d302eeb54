// Stand-in for t1.s1_2, the shortened androidx.compose.runtime.SkippableUpdater (g0.s1_2 in the second shrink):
// b = constructor-impl (the composer), a = box-impl.
package t1

import androidx.compose.runtime.Composer

class s1_2<T>(@JvmField val composer: Composer) {
    companion object {
        @JvmStatic fun b(composer: Any): Composer = cx(composer)

        @JvmStatic fun <T> a(composer: Composer): s1_2<T> = s1_2(composer)
    }
}
