// Stand-in for androidx.paging.compose.LazyPagingItems under the shrunk build's package name (app.mitavio):
// the found code builds it from a PagingData flow through the library's internal constructor, which source
// code can't call. It keeps the flow; a list hands on to the real class with flow.collectAsLazyPagingItems().
package app.mitavio

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class LazyPagingItems<T : Any>(val flow: Flow<PagingData<T>>)
