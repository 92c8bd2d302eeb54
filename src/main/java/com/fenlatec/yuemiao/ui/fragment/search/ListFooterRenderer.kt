/*
 * Draws the footer after the paged search results. When results are loaded but the first item has
 * no department rows, it inflates an empty-state layout; otherwise it shows a centred end-of-list
 * line. A 24dp spacer follows in both cases.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.LazyPagingItems

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.HomeSearchResult

/**
 * Renders the list footer.
 */
internal class ListFooterRenderer(
    private val items: LazyPagingItems<HomeSearchResult>
) : @Composable (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        i: Int
    ) {
        // Empty view when the first page has no departments, end-of-list text otherwise
        val nonNull = if (items.itemCount > 0)
            // Indexing LazyPagingItems with [] rather than peek also tells the pager that this
            // item was accessed, which may trigger a load, and the item can still be null while it
            // is a placeholder.
            items[0]
        else
            null
        // For example, itemCount 0 falls to the text branch, itemCount 3 with a null first item or
        // empty departments shows the empty view, and a first item with rows shows the text.
        if (items.itemCount > 0
            && nonNull?.departments?.rows.isNullOrEmpty()
        ) {
            AndroidViewBinding(
                ActivityNetworkNullBinding::inflate
            )
        } else {
            androidx.compose.material.Text(
                "- 已经到底了 -", modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 24.dp),
                color = androidx.compose.ui.res.colorResource(R.color.font_h3),
                fontSize = 12.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }
        Spacer(Modifier.height(24.dp))
    }

}
