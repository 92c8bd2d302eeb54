// Stands in for the shortened name (from a shrunk build) of kotlinx.coroutines.flow.FlowKt: h = collect(flow, action),
// m = distinctUntilChanged, t = filterNotNull. Each hands on to the real flow operators.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.coroutines.flow

object h_2 {
    @JvmStatic
    suspend fun <T> h(flow: Flow<T>, action: Any) {
        val block = action as suspend (T) -> Unit
        flow.collect { block(it) }
    }

    @JvmStatic
    fun <T> m(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T : Any> t(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
}
