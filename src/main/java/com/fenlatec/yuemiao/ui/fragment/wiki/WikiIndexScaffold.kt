/*
 * Draws the wiki index screen as a Compose function object: a toolbar background image sits under
 * a collapsing toolbar scaffold whose body depends on the fragment's navigation type. Types 1 and
 * 2 show a two-column category grid, and type 3 shows an ad banner above two side-by-side lists,
 * categories on the left and items on the right. The list states, selected category, scroll
 * target, item index and coroutine scope are created by the caller and passed in. The left list's
 * builder also gets the right list's state and the scope, which links the two lists.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import ad.AdPlacement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.wiki.ToolBarBg
import app.ui.wiki.WikiIndexUiState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.AdsView
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import util.ScreenUtils

/**
 * Holds the fragment plus all state the screen reads, so the body itself creates no state of its
 * own.
 */
class WikiIndexScaffold(
    private val fragment: WikiIndexFragment,
    private val toolbarState: CollapsingToolbarScaffoldState,
    private val view: ComposeView,
    private val uiState: WikiIndexUiState,
    private val leftListState: LazyListState,
    private val rightNestedScrollConnection: RightNestedScrollConnection,
    private val rightListState: LazyListState,
    private val categoryIndex: MutableState<Int>,
    private val scrollTarget: MutableState<Int>,
    private val scope: CoroutineScope,
    private val itemIndex: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Box stacks its children in order, so the background from ToolBarBg is drawn first and
        // the scaffold is layered on top of it.
        Box {
            // This flag picks the pad image variants, the 228F versus 200F argument, and the 188dp
            // versus 160dp bottom padding further down.
            val isInPad = ScreenUtils.isPad(fragment.requireActivity())
            val type = fragment.navArgs.type
            // For example, type 2 on a pad yields wiki_bg2_pad, and any type other than 1 to 3
            // yields 0.
            val toolbarBg = when (type) {
                1 -> if (isInPad) R.mipmap.wiki_bg1_pad else R.mipmap.wiki_bg1
                2 -> if (isInPad) R.mipmap.wiki_bg2_pad else R.mipmap.wiki_bg2
                3 -> if (isInPad) R.mipmap.wiki_bg3_pad else R.mipmap.wiki_bg3
                else -> 0
            }
            ToolBarBg(toolbarState, toolbarBg, 44F, if (isInPad) 228F else 200F, 0F)

            // Types 1 and 2 collapse the toolbar until it is fully collapsed, while type 3 both
            // switches strategy and disables the scaffold.
            CollapsingToolbarScaffold(
                modifier = Modifier.fillMaxSize(),
                state = toolbarState,
                scrollStrategy = if (type != 3) {
                    ScrollStrategy.ExitUntilCollapsed
                } else {
                    ScrollStrategy.EnterAlways
                },
                enabled = type != 3,
                toolbar = ToolbarContent(isInPad, toolbarState, fragment, view),
            ) {
                // Only types 1, 2 and 3 have a branch, so any other type leaves the scaffold body
                // empty.
                when (fragment.navArgs.type) {
                    // The grid has exactly two columns with 16dp gaps both ways and rounded top
                    // corners over a light gray background.
                    1, 2 -> LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = colorResource(id = R.color.color_light_gray5),
                                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                            ),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = CategoryGridContent(uiState, fragment)
                    )

                    // Type 3 stacks the ad box and the two-list row with 16dp between them.
                    3 -> Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = colorResource(id = R.color.color_light_gray5),
                                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                            ),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Box(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The banners come from the index data in uiState, so the box shows
                            // whatever ad list that data currently holds.
                            val adBannerList = uiState.encyclopaediaIndex.adVoList
                            AdsView(fragment, adBannerList, AdPlacement.WIKI_INDEX, onClick = AdBannerClick.instance)
                        }

                        // Fills the remaining height, minus a bottom padding that depends on
                        // whether the device is a pad.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(bottom = if (isInPad) 188.dp else 160.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The two weights add up to 1, so the white left list takes about a
                            // third of the row's width.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .background(color = colorResource(id = R.color.white))
                                    .weight(0.32266667f),
                                state = leftListState,
                                content = CategoryListContent(uiState, categoryIndex, scrollTarget, scope, rightListState)
                            )
                            // Scroll events from the right list pass through
                            // rightNestedScrollConnection, and its items are built from uiState
                            // with itemIndex.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.67733335F)
                                    .nestedScroll(rightNestedScrollConnection),
                                state = rightListState,
                                content = CategoryItemsContent(uiState, fragment, itemIndex)
                            )
                        }
                    }
                }
            }
        }
    }
}
