/*
 * Draws the wiki search screen in Compose. At the top is a search field with a cancel link. Below
 * it is either a keyword panel (history chips, hot keyword chips, ads) or a results view (an
 * optional encyclopaedia card, tabs, and a paged list or grid). SearchContent is built once with
 * shared state holders and then called as a composable, and showKeywordPanel picks which of the
 * two bodies is drawn. Each composition reads the current WikiSearchUiState from uiStateRef. Every
 * click goes to its own action object, which gets the same fragment, composeView, searchText or
 * uiStateRef the caller passed in. In the results view the module value picks both the selected
 * tab and the layout, a list or a two-column grid, and both layouts are fed from one paging flow.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import ads.AdPlacement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.paging.Pager
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.view.AdsView
import image.Icon
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.lottery.appClickable
import wikisearch.SearchTabs
import wikisearch.WikiDiv
import app.ui.wiki.WikiSearchComposables
import app.ui.wiki.WikiSearchUiState
import wikisearch.YueMiaoOutlinedTextField

/**
 * Holds the state holders that this composable shares with the fragment and the action objects.
 * searchText, showKeywordPanel and adList are observable Compose state, but uiStateRef is a plain
 * Kotlin holder, so Compose does not observe changes to its element.
 */
internal class SearchContent(
    private val uiStateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val fragment: WikiSearchFragment,
    private val searchText: MutableState<String>,
    private val showKeywordPanel: MutableState<Boolean>,
    private val composeView: ComposeView,
    private val scope: CoroutineScope,
    private val adList: State<List<AdVo>>,
) {
    /**
     * The operator invoke lets an instance be called like a composable function. The opt-in is
     * needed because the chip sections below use FlowRow.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // The state is read once per composition. Compose does not track reads of a Ref element,
        // so a new element is drawn only when this function recomposes for another reason, such as
        // a change to searchText, showKeywordPanel or adList, or the caller recomposing it.
        val uiState = uiStateRef.element
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // search text field
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The field shows searchText and hands each edit to KeywordChangeListener. Because
                // remember is keyed on searchText, one listener instance is kept across
                // recompositions as long as the same MutableState is passed. The IME search key
                // goes to SearchKeyboardAction, which is built with the fragment and the text
                // state.
                YueMiaoOutlinedTextField(
                    value = searchText.value,
                    onValueChange = remember(searchText) { KeywordChangeListener(searchText) },
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = 36.dp)
                        .background(Color(0xFFF9F9F9), RoundedCornerShape(36.dp)),
                    placeholder = WikiSearchComposables.placeholder,
                    leadingIcon = WikiSearchComposables.leadingIcon,
                    trailingIcon = {
                        if (searchText.value.isNotEmpty()) {
                            // The clear icon exists only while the text is non-empty. Tapping it
                            // empties the field and also reopens the keyword panel, so clearing
                            // from the results view brings back the history and hot keywords.
                            Icon(
                                drawableRes = R.drawable.ic_input_clear,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(16.dp)
                                    .appClickable {
                                        searchText.value = ""
                                        // Because this flag is observable state, setting it flips
                                        // the branch at the showKeywordPanel check on the next
                                        // recomposition.
                                        showKeywordPanel.value = true
                                    },
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(SearchKeyboardAction(fragment, searchText)),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(2131099699),
                    ),
                )

                // This is the cancel link (its text reads "cancel"). Its click goes to
                // CancelSearchAction, which receives only the composeView.
                Text(
                    text = "取消",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .appClickable(onClick = CancelSearchAction(composeView)),
                    color = colorResource(2131099691),
                    fontSize = 16.sp,
                    style = typography.subtitle1,
                )
            }

            // When the flag is true the keyword panel is drawn, and when it is false the search
            // results are drawn. Inside the panel, each section is skipped entirely when its list
            // is empty, so an empty history with no hot keywords leaves only the ads, or nothing
            // at all.
            if (showKeywordPanel.value) {
                if (uiState.history.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // panel title
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This section title reads "search history" and takes the remaining width,
                        // which pushes the clear control to the right edge.
                        Text(
                            text = "历史搜索",
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = colorResource(id = R.color.black_232833),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = fontFamily,
                            ),
                        )
                        // The clear control (an icon plus the text "clear") is one clickable Row,
                        // so both pieces share one touch target. Its handler is
                        // NavigateBackAction, which is given uiStateRef.
                        Row(
                            modifier = Modifier.appClickable(onClick = NavigateBackAction(uiStateRef)),
                        ) {
                            Icon(
                                drawableRes = R.drawable.ic_keyword_history_clear,
                                contentDescription = "",
                                modifier = Modifier.size(14.dp),
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            Text(
                                text = "清空",
                                modifier = Modifier,
                                style = TextStyle(
                                    color = Color(0xFFC8CACC),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // history list
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {

                        // One chip is drawn per stored history string, in list order. Each chip
                        // builds its own HistoryItemClickAction from that string, the coroutine
                        // scope and the shared search state. FlowRow wraps the chips onto new
                        // lines with 12 dp gaps in both directions.
                        uiState.history.forEach { keywords ->
                            // history item
                            Row(
                                modifier = Modifier
                                    .background(Color(0xFFF7F8F9), RoundedCornerShape(15.dp))
                                    .appClickable(
                                        onClick = HistoryItemClickAction(
                                            scope,
                                            keywords,
                                            searchText,
                                            fragment,
                                            composeView,
                                        ),
                                    )
                                    .padding(horizontal = 10.dp, vertical = 9.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = keywords,
                                    modifier = Modifier,
                                    color = Color(0xFF54585C),
                                    fontSize = 12.sp,
                                    style = typography.subtitle1,
                                )
                            }
                        }
                    }
                }

                // This section title reads "popular searches". Unlike the history header, it has
                // no clear control.
                if (uiState.keywords.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // panel title
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "热门搜索",
                            modifier = Modifier.weight(1f),
                            style = TextStyle(
                                color = colorResource(id = R.color.black_232833),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = fontFamily,
                            ),
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // keywords list
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {

                        // Each ChooseVaccineKeywords becomes a chip that shows its name. Its click
                        // action receives the whole object, not just the name, along with the
                        // fragment, composeView and searchText.
                        uiState.keywords.forEach { keywords: ChooseVaccineKeywords ->
                            // keyword item
                            Row(
                                modifier = Modifier
                                    .background(Color(0xFFF7F8F9), RoundedCornerShape(15.dp))
                                    .appClickable(
                                        onClick = KeywordItemClickAction(
                                            keywords,
                                            fragment,
                                            composeView,
                                            searchText,
                                        ),
                                    )
                                    .padding(horizontal = 12.dp, vertical = 9.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Only hot == 1 adds the icon and the 4 dp gap after it. Any other
                                // value, such as 0 or 2, shows the name alone.
                                if (keywords.hot == 1) {
                                    Icon(
                                        drawableRes = R.drawable.ic_wiki_keyword_hot,
                                        contentDescription = "",
                                        modifier = Modifier.size(14.dp),
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                }

                                Text(
                                    text = keywords.name,
                                    modifier = Modifier,
                                    color = Color(0xFF54585C),
                                    fontSize = 12.sp,
                                    style = typography.subtitle1,
                                )
                            }
                        }
                    }
                }

                // Ads come after the keyword sections only when the ad list is non-empty. Because
                // adList is State, reading value here makes this composable recompose when the
                // list changes, for example from empty to filled.
                if (adList.value.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // AdsView receives the fragment as its host, the current list, the
                    // WIKI_SEARCH_AD placement and AdClickReporter.
                    AdsView(
                        fragmentOrActivity = fragment,
                        ads = adList.value,
                        adViewHolder = AdPlacement.WIKI_SEARCH_AD,
                        adClickReporter = AdClickReporter,
                    )
                }
            } else {
                // This local module state starts from uiState.module. Since remember is keyed on
                // uiState, a state that is not equal to the previous one resets it. Any value
                // written into this MutableState survives recompositions as long as uiState stays
                // equal.
                val module = remember(uiState) { mutableStateOf(uiState.module) }
                // wiki div
                val encyclopaediaVo: EncyclopaediaVo? = uiState.encyclopaediaVo
                // The encyclopaedia card appears only when the state carries one, with 20 dp of
                // space above it. Its click action is given the same object that was drawn, plus
                // uiStateRef, composeView and searchText.
                if (encyclopaediaVo != null) {
                    Spacer(modifier = Modifier.height(20.dp))
                    WikiDiv(
                        encyclopaediaVo = encyclopaediaVo,
                        onClickAction = EncyclopaediaClickAction(
                            uiStateRef = uiStateRef,
                            encyclopaediaVo = encyclopaediaVo,
                            composeView = composeView,
                            searchText = searchText,
                        ),
                    )
                }
                // module list
                val pager: State<Pager<Int, ChooseVaccineContentVo>> =
                    remember(uiState) { derivedStateOf(PagerProvider(uiStateRef)) }
                // The pager comes from PagerProvider and is rebuilt whenever uiState changes,
                // because remember is keyed on it. derivedStateOf would recompute it in between
                // only if PagerProvider reads Compose state. collectAsLazyPagingItems then
                // collects pager.value.flow, and the list and the grid below both take this one
                // item set.
                val articleItems = pager.value.flow.collectAsLazyPagingItems()
                // filters
                Spacer(modifier = Modifier.height(16.dp))
                // Module numbers start at 1 while tab indices start at 0. Module 1 selects tab 0,
                // module 2 selects tab 1, and module 3 selects tab 2.
                val currentTabIndex = (module.value - 1L).toInt()
                // The tab labels are the second element of each pair in the view model's tabs
                // list. Tab changes go to LoadPageAction with the fragment, not to the local
                // module state.
                val filters = fragment.wikiSearchViewModel.tabs.map { it.second }
                SearchTabs(
                    currentTabIndex = currentTabIndex,
                    filters = filters,
                    onTabChange = LoadPageAction(fragment),
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Modules 1 and 3 share the single-column list, and module 2 uses the grid. Any
                // other module value draws nothing below the tabs.
                when (module.value) {
                    1L, 3L -> LazyColumn(modifier = Modifier) {
                        // WikiSearchListContent receives the module MutableState itself rather
                        // than its current value, along with the paged items. It is invoked with
                        // the LazyListScope receiver so it can add its items to this list.
                        WikiSearchListContent(
                            items = articleItems,
                            module = module,
                            uiStateRef = uiStateRef,
                            composeView = composeView,
                            searchText = searchText,
                            fragment = fragment,
                        ).invoke(this)
                    }

                    2L -> {
                        // vaccine
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier,
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = 12.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // The grid has two equal columns with 16 dp between them, 12 dp
                            // between rows and 12 dp of padding at the top and bottom.
                            // VaccineGridBuilder adds the same paged items through the
                            // LazyGridScope receiver.
                            VaccineGridBuilder(
                                items = articleItems,
                                composeView = composeView,
                                uiStateRef = uiStateRef,
                                searchText = searchText,
                            ).invoke(this)
                        }
                    }
                }
            }
        }
    }
}
