/*
 * Draws the wiki index screen: a header background image under a collapsing-toolbar scaffold whose
 * body is CollapsingToolbarContent. Orientation and wiki type are read on each composition and
 * decide the background resource, the expanded height and the scroll behaviour. The same
 * scaffoldState goes to both ToolBarBg and CollapsingToolbarScaffold, so both work from one
 * toolbar state. All list and selection state is forwarded unchanged, and listState is passed on
 * as tabListState.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import app.wiki.ToolBarBg
import app.wiki.WikiIndexUIState
import util.ScreenUtils

@Composable
fun WikiToolbarContent(
    fragment: WikiIndexFragment,
    scaffoldState: CollapsingToolbarScaffoldState,
    view: ComposeView,
    state: WikiIndexUIState,
    listState: LazyListState,
    nestedScrollHandler: NestedScrollConnection,
    categoryListState: LazyListState,
    selectedIndex: MutableState<Int>,
    anchorIndex: MutableState<Int>,
    scope: CoroutineScope,
    categorySelectedIndex: MutableState<Int>
) {
    Box {
        // isLandscape also goes to WikiToolbarActions and to the body, where it sets the bottom
        // padding.
        val isLandscape = ScreenUtils.isLandscape(fragment.requireActivity())
        val type = fragment.wikiParams.type
        // Header background depends on the wiki type and the screen size.
        val resId = when (type) {
            // Each type has one image id for landscape and one for portrait. Any other type gives
            // 0, which is still passed to ToolBarBg.
            1 -> if (isLandscape) 2131232070 else 2131232072
            2 -> if (isLandscape) 2131232067 else 2131232069
            3 -> if (isLandscape) 2131232063 else 2131232065
            else -> 0
        }
        // The collapsed height is fixed at 44 and the expanded height is 228 in landscape or 200
        // in portrait. Both are passed to ToolBarBg together with a trailing 0.0f.
        val collapsingToolbarHeight = 44.0f
        val expandedToolbarHeight = if (isLandscape) 228.0f else 200.0f
        ToolBarBg(
            scaffoldState,
            resId,
            collapsingToolbarHeight,
            expandedToolbarHeight,
            0.0f
        )
        // Type 3 uses EnterAlways and every other type uses ExitUntilCollapsed.
        val scrollStrategy = if (fragment.wikiParams.type != 3) {
            ScrollStrategy.ExitUntilCollapsed
        } else {
            ScrollStrategy.EnterAlways
        }
        // This is false only for type 3 and is passed as the scaffold's enabled argument.
        val enabled = fragment.wikiParams.type != 3
        CollapsingToolbarScaffold(
            Modifier.fillMaxSize(),
            scaffoldState,
            scrollStrategy,
            enabled,
            toolbar = {
                WikiToolbarActions(isLandscape, scaffoldState, fragment, view)
            }
        ) {
            CollapsingToolbarContent(
                fragment = fragment,
                state = state,
                isLandscape = isLandscape,
                tabListState = listState,
                nestedScrollHandler = nestedScrollHandler,
                categoryListState = categoryListState,
                selectedIndex = selectedIndex,
                anchorIndex = anchorIndex,
                scope = scope,
                categorySelectedIndex = categorySelectedIndex
            )
        }
    }
}
