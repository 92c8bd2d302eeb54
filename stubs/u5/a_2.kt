// Shortened name (from a shrunk build) of androidx.paging.compose.LazyPagingItems (the replacement in
// stubs/androidx/paging/compose); callers' shortened members are mended in place.
package u5

typealias a_2<T> = androidx.paging.compose.LazyPagingItems<T>
