package paging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems

/** One row per paged item (null while its page is still loading), with its index, as for LazyPagingItems. */
fun <T : Any> LazyListScope.itemsIndexed(
    items: YueMiaoLazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit,
) {
    items(items.itemCount) { index -> itemContent(index, items[index]) }
}
