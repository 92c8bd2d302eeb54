/*
 * Draws one pager page of small ads. Each ad gets a click handler that carries the ad's position
 * within the page and the shared search state.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import app.ui.search.HomeSearchSmallAdItem
import app.ui.search.HomeSearchUIState
import com.google.accompanist.pager.PagerScope
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlin.jvm.internal.Ref

class AdsRenderer(
    private val rowIndex: Int,
    private val adGroups: State<List<List<AdVo>>>,
    private val pagerScope: PagerScope,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // rowIndex must be below the number of groups. Reading adGroups.value here makes the page
        // recompose when the groups change.
        val ads = adGroups.value[rowIndex]
        // j is the index within this page, so the tracked position restarts on each page.
        ads.forEachIndexed { j, ad ->
            HomeSearchSmallAdItem(
                ad = ad,
                onAdClicked = OnAdClicked(
                    pagerScope,
                    ad,
                    j,
                    composeView,
                    uiState,
                    keyword
                ),
            )
        }
    }
}
