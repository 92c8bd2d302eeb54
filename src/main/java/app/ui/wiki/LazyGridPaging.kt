/*
 * Adds one grid cell per item count of paged data, and each cell receives the item at its index.
 */
package app.ui.wiki

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/**
 * Indexing lazyPagingItems returns null for placeholder slots, so itemContent must handle null.
 */
fun <T : Any> LazyGridScope.addPagingItems(
    lazyPagingItems: LazyPagingItems<T>,
    itemContent: @Composable LazyGridItemScope.(value: T?) -> Unit
) = items(count = lazyPagingItems.itemCount) { index ->
    itemContent(lazyPagingItems[index])
}
