/*
 * Draws the last item of the community search list. If at least one page is loaded and the first
 * page's community data list is null or empty, it inflates the shared empty-result layout.
 * Otherwise it shows the centred grey end-of-list label. A 24dp spacer follows either way.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.LazyPagingItems
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.HomeSearchResult

class UgcEndFooter(
    private val items: LazyPagingItems<HomeSearchResult>,
) {
    @Composable
    fun LazyItemScope.renderFooter() {
        // Empty-result view when the first page carries no community items
        if (items.itemCount > 0 && items[0]?.ugcSearch?.dataList.isNullOrEmpty()) {
            AndroidViewBinding(ActivityNetworkNullBinding::inflate)
        } else {
            Text(
                text = "- 已经到底了 -",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 24.dp),
                color = colorResource(id = R.color.color_999999),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // Placed after the if/else so the empty view and the end label both end with the same 24dp
        // gap.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
