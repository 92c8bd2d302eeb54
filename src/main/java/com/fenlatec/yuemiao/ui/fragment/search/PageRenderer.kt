/*
 * Renders page i of the ad pager as a full-width flow layout with 14dp spacing on both axes. The
 * ad items for that page are delegated to AdsRenderer.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.search.HomeSearchUIState
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.PagerScope
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlin.jvm.internal.Ref

class PageRenderer(
    private val adGroups: State<List<List<AdVo>>>,
    private val composeView: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keyword: MutableState<String>,
) {

    @Composable
    operator fun invoke(scope: PagerScope, i: Int) {
        // A new AdsRenderer is built on each composition; it keeps only the passed references. i
        // must be a valid index into adGroups.value.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisSpacing = 14.dp,
            crossAxisSpacing = 14.dp,
            content = {
                AdsRenderer(
                    i, adGroups, scope,
                    composeView, uiState, keyword
                ).invoke()
            }
        )
    }
}
