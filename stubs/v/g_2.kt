// Stand-in for v.g_2, the shortened LazyItemScope of the second shrink.
package v

typealias g_2 = androidx.compose.foundation.lazy.LazyItemScope
