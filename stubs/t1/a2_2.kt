// Stand-in for t1.a2_2, the shortened androidx.compose.runtime.SnapshotStateKt (g0.a2_2 in the second shrink):
// i = mutableStateOf($default), e = mutableStateListOf, t = toMutableStateList, c = derivedStateOf,
// b = StateFlow.collectAsState, n = produceState(initial, key1, producer).
@file:Suppress("UNCHECKED_CAST")

package t1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.toMutableStateList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

object a2_2 {
    @JvmStatic fun <T> i(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * A null policy also gives structuralEqualityPolicy here, while the real
     * mutableStateOf$default picks the default only from bit 2 of the mask.
     */
    @JvmStatic fun <T> i(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, unused: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)

    @JvmStatic fun <T> e(): SnapshotStateList<T> = mutableStateListOf()

    @JvmStatic fun <T> t(items: Collection<T>): SnapshotStateList<T> = items.toMutableStateList()

    @JvmStatic fun <T> c(calculation: Any): State<T> = derivedStateOf(calculation as () -> T)

    @JvmStatic fun <T> b(flow: StateFlow<T>, context: CoroutineContext?, composer: Any, changed: Int, mask: Int): State<T> =
        CB.collectAsState(flow, context, cx(composer), changed, mask)

    @JvmStatic
    fun <T> n(initial: T, key1: Any?, producer: Any, composer: Any, changed: Int): State<T> =
        CB.produceState(initial, key1, producer as Function2<*, *, *>, cx(composer), changed)
}
