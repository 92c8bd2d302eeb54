/*
 * Lets a lazy list show a LazyPagingItems source, with one unkeyed item per slot, and passes each
 * slot's value to itemContent.
 */
package app.wiki

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

inline fun <T : Any> LazyListScope.items(
    lazyPagingItems: LazyPagingItems<T>,
    noinline itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    return items(
        count = lazyPagingItems.itemCount,
        key = null
    ) {
        // The value is null for a slot whose data has not loaded yet.
        itemContent(lazyPagingItems[it])
    }
}
