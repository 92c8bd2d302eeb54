/*
 * Draws the last item of the article search list. If paging has loaded at least one page and the
 * first page has null or empty article rows, it inflates the shared empty-result layout through
 * view binding. Otherwise it shows a centred grey end-of-list label. Both branches are followed by
 * a 24dp spacer.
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

class ArticleEndFooter(
    private val items: LazyPagingItems<HomeSearchResult>,
) {

    @Composable
    fun LazyItemScope.renderFooter() {
        // Empty-result view when the first page carries no articles
        if (items.itemCount > 0 && items[0]?.articles?.rows.isNullOrEmpty()) {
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
        // The spacer sits outside the branch, so both outcomes get 24dp of trailing space.
        Spacer(modifier = Modifier.height(24.dp))
    }

}
