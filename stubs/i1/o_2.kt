// Stand-in for i1.o_2, the shortened androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package i1

typealias o_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
