/*
 * Renders the wiki index body below the collapsing toolbar and picks its layout from
 * fragment.wikiParams.type. Types 1 and 2 get a two-column grid filled by CategoryGridContent.
 * Type 3 gets an ad banner above a two-pane row: a tab column on the left and a category list on
 * the right. CategoryTabActions receives the category list's LazyListState and the coroutine scope
 * along with selectedIndex and anchorIndex. The category list has its own categorySelectedIndex
 * and is the only pane wired to nestedScrollHandler.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.ui.fragment.showAD
import app.ui.fragment.BannerPage
import kotlinx.coroutines.CoroutineScope
import app.wiki.WikiIndexUIState

@Composable
fun CollapsingToolbarContent(
    fragment: WikiIndexFragment,
    state: WikiIndexUIState,
    isLandscape: Boolean,
    tabListState: LazyListState,
    nestedScrollHandler: NestedScrollConnection,
    categoryListState: LazyListState,
    selectedIndex: MutableState<Int>,
    anchorIndex: MutableState<Int>,
    scope: CoroutineScope,
    categorySelectedIndex: MutableState<Int>
) {
    // The type is read on each composition. Values other than 1, 2 or 3 match no branch of the
    // when, so the area stays empty.
    val type = fragment.wikiParams.type
    when (type) {
        1, 2 -> {
            val spaceBetween = Arrangement.spacedBy(16.dp)
            val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            val arrangement = Arrangement.spacedBy(16.dp)
            // Grid and column share the same background colour id. Only the top corners are
            // rounded, by 20dp, and the bottom corners stay square.
            val modifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(2131100413),
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
            // Two fixed columns with 16dp side padding and 16dp gaps. On a 360dp wide screen each
            // cell is (360 - 32 - 16) / 2 = 156dp. No vertical padding is set, so the first row
            // starts at the top edge.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = modifier,
                contentPadding = contentPadding,
                verticalArrangement = spaceBetween,
                horizontalArrangement = arrangement,
                content = CategoryGridContent(state, fragment)
            )
        }

        3 -> {
            val columnModifier = Modifier
                .fillMaxSize()
                .background(
                    colorResource(2131100413),
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val encyclopaediaIndexVo = state.encyclopaediaIndexVo
                // The ad is padded 16dp on the start, top and end. The gap below it comes from the
                // column's 16dp spacing.
                Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                    val adVoList = encyclopaediaIndexVo.adVoList
                    // A null tag is turned into an empty string before it reaches showAD.
                    val adTag = fragment.viewModel.adTag.value as String?
                    showAD(
                        fragment,
                        adVoList,
                        adTag ?: "",
                        BannerPage.WIKI_INDEX,
                        onClick = BannerClickTracker(encyclopaediaIndexVo, fragment)
                    )
                }
                // Leaves room at the bottom for the collapsed toolbar.
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = if (isLandscape) 188.dp else 160.dp)
                // The row fills the height left under the banner, minus the bottom padding above:
                // 188dp in landscape, 160dp in portrait.
                Row(modifier = rowModifier) {
                    // The two weights, 0.32266667 and 0.67733335, add up to about 1. On a 375dp
                    // wide row the tabs take about 121dp and the list about 254dp.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(colorResource(2131099746))
                            .weight(0.32266667f),
                        state = tabListState,
                        content = CategoryTabActions(
                            state,
                            selectedIndex,
                            anchorIndex,
                            scope,
                            categoryListState
                        )
                    )
                    // Only this list attaches nestedScrollHandler, so its scroll deltas go through
                    // the handler. The tab column scrolls on tabListState alone.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(0.67733335f)
                            .nestedScroll(nestedScrollHandler),
                        state = categoryListState,
                        content = CategoryListContent(
                            state = state,
                            fragment = fragment,
                            selectedIndex = categorySelectedIndex
                        )
                    )
                }
            }
        }
    }
}
