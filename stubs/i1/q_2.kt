// Stand-in for i1.q_2, the shortened androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.
package i1

typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
