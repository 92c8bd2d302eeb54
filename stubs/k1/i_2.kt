// Stand-in for k1.i_2, the shortened LazyGridItemScope (first shrink's k1 = foundation.lazy.grid).
package k1

typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
