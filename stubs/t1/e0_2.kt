// Stand-in for t1.e0_2, the shortened androidx.compose.runtime.EffectsKt: d = LaunchedEffect(key1, key2, block).
@file:Suppress("UNCHECKED_CAST")

package t1


object e0_2 {
    @JvmStatic
    fun d(key1: Any?, key2: Any?, block: Any, composer: Any, changed: Int) =
        CB.launchedEffect(key1, key2, block as Function2<*, *, *>, cx(composer), changed)
}
