// Stand-in for do_.i_2, the shortened kotlinx.coroutines.flow.FlowKt facade: u(flow) is the static form of Flow.u()
// (see do_/u.kt).
package do_

import kotlinx.coroutines.flow.Flow

object i_2 {
    @JvmStatic fun <T> u(flow: Flow<T>): Flow<T> = flow.u()
}
