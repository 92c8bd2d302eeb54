/*
 * Builds the sticky header of the checkup detail list: a white card with rounded top corners that
 * holds an optional feature tag row and the section tabs. The selected tab lives in the shared
 * MutableState. The fragment's helper reads it, and TabClickHandler writes it and also scrolls
 * listState to the matching item. The list of name and flag pairs supplies the tab labels and,
 * through the handler, the numbers for the scroll target.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import kotlinx.coroutines.CoroutineScope

/**
 * Sticky header composable lambda.
 */
internal class StickyHeaderContent(
    private val vo: PhysicaldetailsVo,
    private val fragment: CheckUpDetailFragment,
    private val list: List<Pair<String, Boolean>>,
    private val state: MutableState<Int>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollOffset: Int,
    private val extraScrollOffset: Int
) {
    @Composable
    fun StickyHeader(headerScope: LazyItemScope) {
        // Only the top two corners are rounded, so the card's bottom edge stays square.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .background(Color.White)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tags and their 24dp spacer appear only when features is neither null nor empty;
            // otherwise the 8dp spacer is the first child.
            if (!vo.features.isNullOrEmpty()) {
                androidx.compose.foundation.layout.Spacer(Modifier.height(24.dp))
                fragment.horizontalTagList(vo.features)
            }
            androidx.compose.foundation.layout.Spacer(Modifier.height(8.dp))
            // Tabs follow list order, so a tab's position is the same tabIndex that
            // ScrollToItemCoroutine uses to compute its target.
            val tabNames = list.map { it.first }
            // A new TabClickHandler is built on each recomposition from the current scope, state,
            // list and offsets.
            fragment.callStickyTabs(
                tabNames,
                CheckUpDetailFragment.getIntStateStatic(state),
                TabClickHandler(scope, state, listState, list, scrollOffset, extraScrollOffset)
            )
        }
    }
}
