// Stand-in for u5.b_2, the shortened androidx.paging.compose.LazyPagingItemsKt: b = collectAsLazyPagingItems
// called with an explicit composer; hands on to the real one.
package u5

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object b_2 {
    @JvmStatic
    fun <T : Any> b(flow: Flow<PagingData<T>>, composer: Any, changed: Int): LazyPagingItems<T> {
        var items: LazyPagingItems<T>? = null
        t1.composeIn(t1.cx(composer)) { items = flow.collectAsLazyPagingItems() }
        return items!!
    }
}
