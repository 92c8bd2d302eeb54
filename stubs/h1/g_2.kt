// Stand-in for h1.g_2, the shortened androidx.compose.foundation.lazy.LazyItemScope.
package h1

typealias g_2 = androidx.compose.foundation.lazy.LazyItemScope
