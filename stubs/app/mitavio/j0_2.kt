// Shortened name (from a shrunk build, under the app's package) of androidx.paging.compose.LazyPagingItems.
package app.mitavio

typealias j0_2<T> = androidx.paging.compose.LazyPagingItems<T>
