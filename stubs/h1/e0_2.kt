// Stand-in for h1.e0_2, the shortened androidx.compose.foundation.lazy.LazyListState.
package h1

typealias e0_2 = androidx.compose.foundation.lazy.LazyListState
