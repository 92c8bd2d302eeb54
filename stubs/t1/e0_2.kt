// Stand-in for t1.e0_2, the shortened androidx.compose.runtime.EffectsKt: d = LaunchedEffect(key1, key2, block).
package t1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object e0_2 {
    @JvmStatic
    fun d(key1: Any?, key2: Any?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, composer: Any, changed: Int) =
        CB.launchedEffect(key1, key2, block, cx(composer), changed)
}
