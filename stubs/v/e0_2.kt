// Stand-in for v.e0_2, the shortened LazyListState of the second shrink.
package v

typealias e0_2 = androidx.compose.foundation.lazy.LazyListState
