/*
 * Composable pager page that lays out the small ads of page i in a flow row with 14dp gaps, both
 * across and between lines. Each ad is drawn by HomeSearchSmallAdItem with a FlowAdClickAction
 * built from the row scope, the ad, its index within this page, the fragment, the shared UI state
 * Ref and the keyword state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

import app.ui.search.HomeSearchItems
import app.ui.search.HomeSearchUiState

import com.google.accompanist.pager.PagerScope

import kotlin.jvm.internal.Ref

/**
 * Renders one pager page of small ads as a flow row.
 */
class PagerItemsContent(
    private val adRows: androidx.compose.runtime.State<List<List<com.fenlatec.yuemiao.network.bean.AdVo>>>,
    private val fragment: HomeSearchFragment,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>,
    private val keyword: androidx.compose.runtime.MutableState<String>
) : @Composable (PagerScope, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override operator fun invoke(
        pagerScope: PagerScope,
        i: Int,
        composer: Composer,
        i2: Int
    ) {
        androidx.compose.foundation.layout.FlowRow(
            androidx.compose.ui.Modifier.fillMaxWidth(),
            androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp),
            androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp)
        ) {
            // The page index i must be below the number of pages returned, otherwise indexing
            // fails.
            val ads = SearchResultsContent.stateToAdRows(adRows)[i]
            // adIndex restarts at 0 on each page, so it is a position within the page, not across
            // all ads.
            ads.forEachIndexed { adIndex, ad ->
                HomeSearchItems.HomeSearchSmallAdItem(vo = ad,
                    action = FlowAdClickAction(this, ad, adIndex, fragment, uiState, keyword))
            }

        }
    }

}
