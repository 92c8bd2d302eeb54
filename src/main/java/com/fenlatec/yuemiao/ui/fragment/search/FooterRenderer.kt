/*
 * Draws the bottom of the search results list. It shows an empty-state view when the first loaded
 * result has no departments, otherwise a centred end-of-list marker, and always ends with a 24dp
 * spacer.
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

class FooterRenderer(
    private val results: LazyPagingItems<HomeSearchResult>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // No departments in the first result: show the empty view instead of the end marker
        if (results.itemCount > 0 && results[0]?.departments?.rows.isNullOrEmpty()) {
            // Inflates the network-null layout through view binding inside Compose.
            AndroidViewBinding(ActivityNetworkNullBinding::inflate)
        } else {
            Text(
                text = "- 已经到底了 -",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 24.dp),
                color = colorResource(id = R.color.color_99),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // This sits outside the if, so both branches end with the same bottom gap.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
