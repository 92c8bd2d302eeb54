/*
 * Draws the wiki search screen as one composable: a search bar row on top, then either the history
 * panel or the paged results, chosen by showHistoryState. All inputs come in through the
 * constructor: two MutableStates that the text field and tags read and write, a Ref holding the
 * current WikiSearchUiState, the ads State, and the fragment, view and coroutine scope that are
 * handed on to click helpers. In results mode, a Pager is built from the current UI state, and its
 * flow feeds either a two-column grid or a list, chosen by the content type.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.google.accompanist.flowlayout.FlowRow
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.AdBanner
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import common.appTextStyles
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import util.noRippleClickable
import widget.CategoryTabs
import widget.EncyclopaediaItem
import widget.SearchFieldSlots
import widget.SearchTextField
import app.wiki.WikiSearchUiState

/**
 * uiStateRef.element is a plain field read, not snapshot state, so this content is redrawn only
 * when one of the States it reads changes; until then it keeps showing the element it last read.
 */
class SearchResultsContent(
    private val uiStateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val fragment: WikiSearchFragment,
    private val searchState: MutableState<String>,
    private val showHistoryState: MutableState<Boolean>,
    private val view: ComposeView,
    private val scope: CoroutineScope,
    private val adsState: State<List<AdVo>>,
) {
    /**
     * Declaring invoke as an operator lets a caller use an instance directly as a composable call,
     * for example content().
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Every keystroke is written straight into searchState. KeyboardActions(onAny)
                // routes every IME action, including the Search key set just below, to
                // onSearchAction.
                SearchTextField(
                    value = searchState.value,
                    onValueChange = { searchState.value = it },
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 36.dp)
                        .background(Color(0xFFF9F9F9), RoundedCornerShape(36.dp)),
                    placeholder = SearchFieldSlots.placeholder,
                    leadingIcon = SearchFieldSlots.leadingIcon,
                    trailingIcon = { SearchClearIcon(searchState, showHistoryState) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onAny = { onSearchAction(fragment, searchState) }),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(2131099698),
                    ),
                )
                // The text label beside the field has no ripple and passes only the ComposeView to
                // onCancelClick.
                Text(
                    "取消",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .noRippleClickable { onCancelClick(view) },
                    color = colorResource(2131099690),
                    fontSize = 16.sp,
                    style = appTextStyles.body,
                )
            }

            // The history panel shows recent and hot searches plus ads; otherwise the search results are shown.
            if (showHistoryState.value) {
                // The header, the clear control and the tags are all skipped together when history
                // is empty, so no empty header is ever drawn.
                if (uiStateRef.element.history.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            "历史搜索",
                            Modifier.weight(1f),
                            style = TextStyle(
                                color = colorResource(2131099733),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                            ),
                        )
                        // The whole row, icon plus text, is the click target, and clearing
                        // receives the Ref itself rather than a copy of the state.
                        Row(modifier = Modifier.noRippleClickable { clearSearchHistory(uiStateRef) }) {
                            AsyncImage(model = 2131231981, contentDescription = "", modifier = Modifier.size(14.dp))
                            Spacer(Modifier.width(4.dp))
                            Text(
                                "清空",
                                Modifier,
                                style = TextStyle(
                                    color = Color(0xFFC8CACC),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = appFontFamily,
                                ),
                            )
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisSpacing = 12.dp,
                        crossAxisSpacing = 12.dp,
                    ) {
                        // HistoryTags is the only tag helper that gets the coroutine scope, while
                        // HotSearchTags below gets the same other arguments in a different order.
                        HistoryTags(uiStateRef, scope, searchState, fragment, view)
                    }
                }
                // Hot searches use the same empty check as history, but their header row has no
                // clear control.
                if (uiStateRef.element.hotWords.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            "热门搜索",
                            Modifier.weight(1f),
                            style = TextStyle(
                                color = colorResource(2131099733),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                            ),
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        mainAxisSpacing = 12.dp,
                        crossAxisSpacing = 12.dp,
                    ) {
                        HotSearchTags(uiStateRef, fragment, view, searchState)
                    }
                }
                // An empty ad list hides both the banner and its top spacer. The click lambda
                // passes the State, so the handler reads the list current at click time.
                if (adsState.value.isNotEmpty()) {
                    Spacer(Modifier.height(24.dp))
                    AdBanner(
                        fragment,
                        adsState.value,
                        page = BannerPage.WIKI_SEARCH_AD,
                        onClick = { onSearchAdClick(fragment, adsState) },
                    )
                }
            } else {
                // Keying remember on the element means that a new UiState object resets the
                // selected tab to its contentType, while recompositions with the same object keep
                // the remembered value.
                val tabType = remember(uiStateRef.element) { mutableStateOf(uiStateRef.element.contentType) }
                val encyclopaedia = uiStateRef.element.encyclopaedia
                // The encyclopaedia card appears above the tabs only when the state carries one; a
                // null value leaves no gap.
                if (encyclopaedia != null) {
                    Spacer(Modifier.height(20.dp))
                    EncyclopaediaItem(encyclopaedia) {
                        openEncyclopaedia(uiStateRef, encyclopaedia, view, searchState)
                    }
                }
                // The pager is rebuilt only when uiStateRef.element is a different object, so a
                // recomposition with the same state keeps the same flow and the items already
                // loaded.
                val resultPager by remember(uiStateRef.element) { derivedStateOf { createResultPager(uiStateRef) } }
                // Collecting here ties the paging items to this composition; both the grid and the
                // list below read the same pagingItems.
                val pagingItems = resultPager.flow.collectAsLazyPagingItems()
                Spacer(Modifier.height(16.dp))
                // Content types are 1-based and tab indexes 0-based: type 1 selects tab 0, type 2
                // tab 1, type 3 tab 2. A tab tap goes to the fragment and does not write tabType
                // here.
                CategoryTabs(
                    selectedIndex = (tabType.value - 1L).toInt(),
                    titles = fragment.resultTabs.tabs.map { it.second },
                    onTabSelected = { fragment.onTabSelected(it) },
                )
                Spacer(Modifier.height(8.dp))
                // Type 2 uses a two-column grid with 16dp between columns, types 1 and 3 share a
                // single-column list, and any other value draws nothing below the tabs.
                when (tabType.value) {
                    2L -> LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        searchResultGridItems(pagingItems, view, uiStateRef, searchState)
                    }
                    1L, 3L -> LazyColumn(modifier = Modifier) {
                        // Only the list receives tabType, so list items can tell type 1 apart from
                        // type 3, while the grid is used only for type 2.
                        searchResultListItems(pagingItems, tabType, uiStateRef, view, searchState)
                    }
                    else -> Unit
                }
            }
        }
    }
}
