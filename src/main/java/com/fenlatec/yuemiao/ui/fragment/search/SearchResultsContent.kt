/*
 * Builds the body of a search-result list item from the first loaded search result, which holds
 * several groups of hits. Sections appear in a fixed order: a service grid, large ads, a pager of
 * small ads, one encyclopaedia card, clinics, articles and community posts, each only when its
 * group has data. An empty-state view is shown when every group is empty. Each tap target gets an
 * action object that carries the host view, the shared UI-state box and the keyword, so a click
 * sees the search context at the time it happens. Composing also edits the fragment's category
 * tabs, adding or removing the clinic tab to match the result.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.network.bean.UgcSearch
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import com.fenlatec.yuemiao.view.HorizontalPagerIndicator
import images.AppIcon
import app.lottery.clickableItem
import com.google.accompanist.pager.HorizontalPager
import app.ui.search.DepartmentItem
import app.ui.search.HomeSearchLargeAdItem
import app.ui.search.HomeSearchSmallAdItem
import app.ui.search.HomeSearchUiState
import app.ui.search.UgcSearchItem
import app.ui.wiki.ArticleItem
import app.ui.wiki.WikiDiv
import kotlin.jvm.internal.Ref

/**
 * Holds everything the result sections and their click actions need. The fields are passed
 * straight through to the action objects. uiState is a Ref.ObjectRef, a mutable box, so an action
 * holding it reads whatever state is in the box when it runs, not a copy taken at composition.
 */
class SearchResultsContent(
    private val items: LazyPagingItems<HomeSearchResult>,
    private val fragment: HomeSearchFragment,
    private val keyword: MutableState<String>,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUiState>
) {
    /**
     * Meant to be called from a lazy list item. The scope is needed so the dividers can use
     * fillParentMaxWidth and so the large-ad clicks receive it. The opt-in covers the accompanist
     * pager APIs used below.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun invoke(
        scope: LazyItemScope
    ) {
        // Only the first paged element is read, and it carries every group. Indexing
        // LazyPagingItems also reports the access to paging. The !! throws if slot 0 is still
        // null, so this must only be composed once the first result has loaded.
        val item = items[0]!!
        // The "nearby clinics" tab is only offered when there are clinic results
        if (item.departments.rows.isNullOrEmpty()) {
            // The tab is matched by value: the pair (2, "附近门诊") equals any pair with the same key
            // and label. So removing is harmless when the tab is already gone.
            fragment.categories.remove(2 to "附近门诊")
        } else {
            // This runs on every recomposition, and the contains check keeps the tab from being
            // added twice.
            if (!fragment.categories.contains(2 to "附近门诊")) {
                // Inserting at index 1 makes the clinic tab the second tab, right after the first
                // category.
                fragment.categories.add(1, 2 to "附近门诊")
            }
        }

        // The header is shown when either kind of ad exists, even with no services. In that case
        // it appears above an empty grid, followed by the ad sections.
        if (item.services.isNotEmpty() ||
            item.homeSearchLargeAds.isNotEmpty() ||
            item.homeSearchSmallAds.isNotEmpty()
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // Reading keyword.value during composition ties this header to the keyword state, so
            // the title is redrawn when the keyword changes.
            Text(
                text = keyword.value + "相关服务",
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                color = Color(0xFF1A2129),
                fontFamily = appFontFamily,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Holds the grid's inner width in pixels. It is 0 until the first layout, then
            // onSizeChanged stores the real width and the write triggers a recomposition with
            // correct column widths.
            var rowWidth by remember { mutableStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .onSizeChanged {
                        // onSizeChanged comes after padding(16.dp), so the reported width excludes
                        // the 16dp side insets. For example, a 360dp-wide column reports 328dp.
                        rowWidth = it.width
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val services = item.services
                // Up to six services are laid out two per row, so there are at most three rows.
                // With five services the last row holds a single tile, still half-width and
                // left-aligned.
                services.take(6).chunked(2).forEach { rowServices ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The width is converted from pixels with the current density. For a 328dp
                        // row, each tile is (328 - 11) / 2 = 158.5dp wide.
                        rowServices.forEachIndexed { index, service ->
                            // Two services share a row, separated by 11dp
                            val columnWidth =
                                (with(LocalDensity.current) { rowWidth.toDp() } - 11.dp) / 2
                            // The start padding comes before width, so it lies outside the tile.
                            // The second tile therefore takes 11dp + 158.5dp and the row adds up
                            // exactly to the measured width. The click area is the 64dp tile
                            // itself: the outer padding is not tappable, while the trailing 12dp
                            // inner padding only insets the text.
                            Box(
                                modifier = Modifier
                                    .padding(
                                        start = if (index == 0) 0.dp else 11.dp,
                                        top = 12.dp
                                    )
                                    .width(columnWidth)
                                    .height(64.dp)
                                    .clickableItem(
                                        onClick = ServiceItemClickAction(
                                            service,
                                            view,
                                            uiState,
                                            keyword
                                        )
                                    )
                                    .background(
                                        Color(0xFFF7F8F9),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 12.dp)
                            ) {
                                // The label is limited to two lines with an ellipsis so it fits
                                // the fixed 64dp tile height.
                                Text(
                                    text = service.name,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = Color(0xFF1A2129),
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
        }


        if (item.homeSearchLargeAds.isNotEmpty()) {
            // At most the first two large ads are shown, each preceded by a 12dp gap. The list
            // scope and the ad's index are handed to its click action.
            item.homeSearchLargeAds.take(2).forEachIndexed { index, homeSearchLargeAd ->
                Spacer(modifier = Modifier.height(12.dp))
                HomeSearchLargeAdItem(
                    data = homeSearchLargeAd,
                    onClick = LazyAdClickAction(
                        fragment,
                        homeSearchLargeAd,
                        scope,
                        index,
                        uiState,
                        keyword
                    )
                )
            }
        }

        if (item.homeSearchSmallAds.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))

            // The small ads are grouped into pages by HomeSmallAdsProvider. The result is a list
            // of pages, each a list of AdVo. It is remembered with item as the key, so the
            // grouping is rebuilt only when a different first result arrives.
            val smallAdRows by
                remember(item) {
                    derivedStateOf(HomeSmallAdsProvider(item))
                }
            // The pager keeps its own page position. It is not keyed on item, so the position does
            // not reset when the grouping is rebuilt.
            val pagerState = rememberPagerState(initialPage = 0)

            HorizontalPager(
                count = smallAdRows.size,
                modifier = Modifier
                    .composed {
                        // Rebuilds the modifier whenever the shown page changes
                        val currentPage = pagerState.currentPage
                        remember(currentPage) { this }
                    }
                    .padding(horizontal = 16.dp),
                state = pagerState,
                verticalAlignment = Alignment.Top
            ) { page ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent, RoundedCornerShape(6.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The index passed to the click action is the ad's position within the
                        // current page. It restarts at 0 on each page, and these clicks get no
                        // list scope.
                        smallAdRows[page].forEachIndexed { index, home: AdVo ->
                            HomeSearchSmallAdItem(
                                home,
                                onClick = LazyAdClickAction(
                                    fragment,
                                    home,
                                    null,
                                    index,
                                    uiState,
                                    keyword
                                )
                            )
                        }
                    }
                }
            }

            // The dot indicator appears only when there are at least two pages. The active dot is
            // 12dp wide and the inactive ones are 8dp, all 4dp tall.
            if (smallAdRows.size > 1) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        activeColor = Color(0xFF0078F5),
                        inactiveColor = Color(0x14000000),
                        indicatorWidth = 12.dp,
                        indicatorHeight = 4.dp,
                        inactiveIndicatorWidth = 8.dp,
                        inactiveIndicatorHeight = 4.dp,
                        spacing = 0.dp,
                        indicatorShape = RoundedCornerShape(2.5.dp),
                        inactiveIndicatorShape = RoundedCornerShape(2.5.dp)
                    )
                }
            }
        }

        // An encyclopaedia whose id is -1 is treated as no entry, the same as null. The
        // empty-state check at the end uses the same two tests.
        if (item.encyclopaedia != null && item.encyclopaedia?.id != -1L) {
            Spacer(modifier = Modifier.height(24.dp))
            // Inside apply, this@apply is the encyclopaedia object. It is used both as the card's
            // data and as the subject of its click action.
            item.encyclopaedia?.apply {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    WikiDiv(
                        data = this@apply,
                        onClick = EncyclopaediaClickAction(
                            this@apply,
                            view,
                            uiState,
                            keyword
                        )
                    )
                }
            }
        }

        // This 24dp gap is emitted unconditionally. It comes after the earlier sections and before
        // the clinic section, or before the empty view when nothing matched.
        Spacer(modifier = Modifier.height(24.dp))

        // rows is nullable, and comparing with == true treats null the same as an empty list. This
        // matches the tab logic at the top.
        if (item.departments.rows?.isNotEmpty() == true) {
            // fillParentMaxWidth, from the list item scope, makes the 8dp band span the whole list
            // width instead of the padded content width.
            Divider(
                modifier = with(scope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
                startIndent = 0.dp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = keyword.value + "相关门诊",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    color = Color(0xFF1A2129),
                    fontFamily = appFontFamily
                )
                // Only the "更多" label and its arrow form the tap target. Tapping it passes the
                // fragment to RegionSelectAction.
                Row(
                    modifier = Modifier.clickableItem(
                        onClick = RegionSelectAction(
                            this@SearchResultsContent.fragment
                        )
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "更多",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF888E9B)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    AppIcon(
                        R.drawable.arrow_right_grey_ic,
                        null,
                        Modifier.size(14.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // At most three clinics are listed here. Each one gets its own click action built from
            // that DepartmentVo.
            item.departments.rows?.take(3)?.forEach { departmentVo: DepartmentVo ->
                DepartmentItem(
                    data = departmentVo,
                    onClick = DepartmentClickAction(view, departmentVo, uiState, keyword)
                )
            }
        }

        // This is true only when rows is non-null and has at least one article.
        if (item.articles.rows.isNullOrEmpty().not()) {
            Divider(
                modifier = with(scope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
                startIndent = 0.dp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The keyword is read through the outer class reference because this code sits
                // inside Row scopes. The section title is the keyword followed by the label.
                Text(
                    text = this@SearchResultsContent.keyword.value + "相关健康科普",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    color = Color(0xFF1A2129),
                    fontFamily = appFontFamily
                )
                // This "更多" link hands the fragment to OpenTypeThreeAction.
                Row(
                    modifier = Modifier.clickableItem(
                        onClick = OpenTypeThreeAction(this@SearchResultsContent.fragment)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "更多",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF888E9B)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    AppIcon(
                        R.drawable.arrow_right_grey_ic,
                        null,
                        Modifier.size(14.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
            // The first three articles are shown, each wrapped in a Box that adds the 16dp side
            // inset around the ArticleItem.
            item.articles.rows?.take(3)?.forEach { articleVo: ChooseVaccineContentVo ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    ArticleItem(
                        data = articleVo,
                        onClick = ContentItemClickAction(articleVo, view, uiState, keyword)
                    )
                }
            }
        }

        // dataList is treated as non-null here, while the empty-state check below calls
        // isNullOrEmpty on it. Both tests agree for a non-null list.
        if (item.ugcSearch.dataList.isNotEmpty()) {
            Divider(
                modifier = with(scope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
                startIndent = 0.dp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = this@SearchResultsContent.keyword.value + "相关社区内容",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    color = Color(0xFF1A2129),
                    fontFamily = appFontFamily
                )
                // This "更多" link hands the fragment to OpenTypeFourAction.
                Row(
                    modifier = Modifier.clickableItem(
                        onClick = OpenTypeFourAction(this@SearchResultsContent.fragment)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "更多",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF888E9B)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    AppIcon(
                        R.drawable.arrow_right_grey_ic,
                        null,
                        Modifier.size(14.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Up to six community posts are shown. UgcSearchItem is an extension on the fragment,
            // so it is called with the fragment as its receiver.
            item.ugcSearch.dataList.take(6).forEach { ugcSearch: UgcSearch.Item ->
                fragment.UgcSearchItem(
                    data = ugcSearch,
                    onClick = UgcItemClickAction(ugcSearch, view, uiState, keyword)
                )
            }
        }

        // Nothing at all was found: show the empty view
        if (item.services.isEmpty() &&
            item.homeSearchLargeAds.isEmpty() &&
            item.homeSearchSmallAds.isEmpty() &&
            (item.encyclopaedia == null || item.encyclopaedia?.id == -1L) &&
            item.departments.rows.isNullOrEmpty() &&
            item.articles.rows.isNullOrEmpty() &&
            item.ugcSearch.dataList.isNullOrEmpty()
        ) {
            // The condition above is the negation of every section guard in this method, so
            // exactly one outcome applies: either some section rendered, or this view does. The
            // empty-network layout is inflated through view binding inside composition and sits
            // below the 24dp gap.
            AndroidViewBinding(ActivityNetworkNullBinding::inflate)
        }
    }
}
