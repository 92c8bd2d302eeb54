/*
 * Renders the result of one home search as a single lazy-list item, made of sections for services
 * and ads, an encyclopaedia card, departments, articles and community posts. It falls back to an
 * empty-result view when every section is empty. Data comes from the wrapped search result passed
 * in at construction. The shared keyword state and the `uiState` reference are handed to every
 * click handler, so each tap can act on the current query and search state. Rendering also adds or
 * removes the fragment's nearby-clinic tab, depending on whether any departments came back. The
 * companion helpers read and write the Compose state objects the layout depends on.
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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HomeSearchResult
import com.fenlatec.yuemiao.ui.fragment.PagerIndicator
import content.ArticleItem
import content.EncyclopaediaCard
import kotlin.jvm.internal.Ref
import app.lottery.clickableItem
import searchitems.AdItem
import searchitems.DepartmentItem
import searchitems.SearchState
import searchitems.UgcItem
import theme.Fonts
import u5.a_2
import x2.q0_2

/**
 * Holds everything a search result render needs. `keyword` is read during composition for section
 * titles, so those titles recompose when it changes. `view`, `uiState` and `keyword` are passed
 * together to each click handler, and `fragment` receives the "more" clicks and owns the tab list
 * that rendering edits.
 */
class HomeSearchFragmentContent(
    private val searchResult: a_2<HomeSearchResult>,
    private val fragment: HomeSearchFragment,
    private val keyword: MutableState<String>,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<SearchState>,
) {

    /**
     * Must be called from inside a lazy list item, because the section dividers use
     * `fillParentMaxWidth` from `itemScope` to span the whole list, not just the padded content.
     * The scope is also handed to each large-ad click handler.
     */
    @Composable
    fun renderContent(itemScope: LazyItemScope) {
        // The `!!` throws if the wrapped value is null, so this must only be called once a result
        // is present.
        val searchResult = searchResult.f(0)!!
        // Keeps the nearby clinic tab in step with the department results
        if (searchResult.departments.rows.isEmpty()) {
            // Removal is by pair equality, so it is a no-op when the tab is already absent.
            fragment.tabList.remove(2 to "附近门诊")
        } else if (!fragment.tabList.contains(2 to "附近门诊")) {
            println("HomeSearchFragment.onCreateView" + searchResult.departments.rows.isEmpty())
            // The `contains` check above stops the tab from being inserted twice across
            // recompositions. It is always placed at index 1.
            fragment.tabList.add(1, 2 to "附近门诊")
        }
        if (searchResult.services.isNotEmpty() ||
            searchResult.homeSearchLargeAds.isNotEmpty() ||
            searchResult.homeSearchSmallAds.isNotEmpty()
        ) {
            // This whole block appears when at least one of services, large ads or small ads is
            // non-empty. Each of those three parts is then checked separately below.
            Spacer(Modifier.height(16.dp))
            Text(
                text = keyword.value + "相关服务",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF1A2129),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = Fonts.fontFamily(),
                maxLines = 1,
            )
            Spacer(Modifier.height(12.dp))
            // Measured width of the service grid, used to size two cells per row
            val serviceWidth = remember { mutableStateOf(0) }
            Column(
                modifier = q0_2.a(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    remember(serviceWidth) { ServiceAreaWidthListener(serviceWidth) }
                )
            ) {
                // At most six services are shown, two per row. For example, five services become
                // rows of 2, 2 and 1, and the last row holds one half-width cell.
                for (serviceGroup in searchResult.services.take(6).chunked(2)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // The second cell gets an 11dp start gap, and the width formula subtracts
                        // that same 11dp before halving. Two cells plus the gap therefore fill the
                        // measured width. For example, 1080px at density 3 is 360dp, and (360 -
                        // 11) / 2 gives 174.5dp per cell.
                        serviceGroup.forEachIndexed { index, service ->
                            Box(
                                modifier = Modifier
                                    .padding(start = if (index == 0) 0.dp else 11.dp, top = 12.dp)
                                    .width((with(LocalDensity.current) { getCount(serviceWidth).toDp() } - 11.dp) / 2)
                                    .height(64.dp)
                                    .clickableItem(onClick = ServiceClick(service, view, uiState, keyword))
                                    .background(Color(0xFFF7F8F9), RoundedCornerShape(8.dp))
                                    .padding(horizontal = 12.dp, vertical = 0.dp)
                            ) {
                                Text(
                                    text = service.name,
                                    modifier = Modifier.align(Alignment.CenterStart),
                                    color = Color(0xFF1A2129),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = Fonts.fontFamily(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                )
                            }
                        }
                    }
                }
            }
            // At most two large ads are shown, each preceded by a 12dp gap. Its position in the
            // list is passed to the click handler.
            if (searchResult.homeSearchLargeAds.isNotEmpty()) {
                searchResult.homeSearchLargeAds.take(2).forEachIndexed { index, ad ->
                    Spacer(Modifier.height(12.dp))
                    AdItem(ad, LargeAdClick(view, ad, itemScope, index, uiState, keyword))
                }
            }
            if (searchResult.homeSearchSmallAds.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                // Keyed on the result instance, so the grouping of small ads into pages is rebuilt
                // only when a new result object arrives. Each inner list is one pager page.
                val adRows = remember(searchResult) { derivedStateOf(SmallAdRows(searchResult)) }
                val pagerState = rememberPagerState()
                // The page count is read through `getAdRows`, so it follows the derived state.
                // `SmallAdPage` receives the same grouped rows to draw each page.
                HorizontalPager(
                    count = getAdRows(adRows).size,
                    modifier = Modifier
                        .composed(factory = SmallAdPagerModifier(pagerState))
                        .padding(horizontal = 16.dp),
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                    content = SmallAdPage(adRows, view, uiState, keyword),
                )
                // Page indicator only when there is more than one page
                if (getAdRows(adRows).size > 1) {
                    // Draws the indicator centred under the pager, tied to the same pager state so
                    // it tracks the current page.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        PagerIndicator(
                            pagerState,
                            Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp, bottom = 0.dp),
                            Color(0xFF0078F5),
                            Color(0x14000000),
                            12.dp,
                            4.dp,
                            8.dp,
                            4.dp,
                            0.dp,
                            RoundedCornerShape(2.5.dp),
                            RoundedCornerShape(2.5.dp),
                        )
                    }
                }
            }
        }
        val encyclopaedia = searchResult.encyclopaedia
        // An id of -1 is treated the same as having no encyclopaedia entry.
        if (encyclopaedia != null && encyclopaedia.id != -1L) {
            Spacer(Modifier.height(24.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                EncyclopaediaCard(encyclopaedia, EncyclopaediaClick(encyclopaedia, view, uiState, keyword))
            }
        }
        // This 24dp gap is drawn whether or not any section above or below it is shown.
        Spacer(Modifier.height(24.dp))
        if (searchResult.departments.rows.isNotEmpty()) {
            // Each list section below opens with an 8dp full-width divider. The divider is drawn
            // only when that section has data.
            Divider(
                modifier = with(itemScope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
            )
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = keyword.value + "相关门诊",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF1A2129),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Fonts.fontFamily(),
                )
                // The whole "more" label and arrow form one tap target, which is handled by the
                // fragment.
                Row(
                    modifier = Modifier.clickableItem(onClick = DepartmentMoreClick(fragment)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "更多",
                        color = Color(0xFF888E9B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(Modifier.width(2.dp))
                    AsyncImage(
                        model = 2131231426,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // At most three departments are listed here. The "more" link leads to the rest.
            for (department in searchResult.departments.rows.take(3)) {
                DepartmentItem(department, onClick = DepartmentClick(view, department, uiState, keyword))
            }
        }
        if (searchResult.articles.rows.isNotEmpty()) {
            Divider(
                modifier = with(itemScope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
            )
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = keyword.value + "相关健康科普",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF1A2129),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Fonts.fontFamily(),
                )
                Row(
                    modifier = Modifier.clickableItem(onClick = ArticleMoreClick(fragment)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "更多",
                        color = Color(0xFF888E9B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(Modifier.width(2.dp))
                    AsyncImage(
                        model = 2131231426,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            // At most three articles are listed, each inset by 16dp on both sides.
            for (article in searchResult.articles.rows.take(3)) {
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    ArticleItem(article, ArticleClick(article, view, uiState, keyword))
                }
            }
        }
        if (searchResult.ugcSearch.dataList.isNotEmpty()) {
            Divider(
                modifier = with(itemScope) { Modifier.fillParentMaxWidth() },
                color = Color(0xFFF7F8F9),
                thickness = 8.dp,
            )
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = keyword.value + "相关社区内容",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF1A2129),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Fonts.fontFamily(),
                )
                Row(
                    modifier = Modifier.clickableItem(onClick = UgcMoreClick(fragment)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "更多",
                        color = Color(0xFF888E9B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(Modifier.width(2.dp))
                    AsyncImage(
                        model = 2131231426,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // Up to six community items are listed. `UgcItem` is called with the fragment as its
            // receiver.
            for (item in searchResult.ugcSearch.dataList.take(6)) {
                fragment.UgcItem(item, onClick = UgcItemClick(item, view, uiState, keyword))
            }
        }
        // Nothing at all was found: show the empty view
        if (!((searchResult.services.isNotEmpty() ||
                searchResult.homeSearchLargeAds.isNotEmpty() ||
                searchResult.homeSearchSmallAds.isNotEmpty()) ||
                (searchResult.encyclopaedia != null && searchResult.encyclopaedia.id != -1L) ||
                searchResult.departments.rows.isNotEmpty() ||
                searchResult.articles.rows.isNotEmpty() ||
                searchResult.ugcSearch.dataList.isNotEmpty())
        ) {
            // The condition above repeats every section's own visibility check. A new section must
            // be added here too, or the empty view will appear alongside that section's content.
            AndroidViewBinding(ActivityNetworkNullBinding::inflate)
        }
    }

    /**
     * Static accessors for the state objects used in the layout. Reading `.value` during
     * composition subscribes the caller, so the pager count and cell widths recompose when these
     * states change.
     */
    companion object {
        @JvmStatic
        fun getAdRows(state: State<List<List<AdVo>>>): List<List<AdVo>> {
            // Returns the current pages of small ads, where each inner list is one pager page.
            return state.value
        }

        @JvmStatic
        fun getCount(countState: MutableState<Int>): Int {
            // Returns the last stored service-area width in pixels. It stays 0 until `updateCount`
            // stores a measurement.
            return countState.value
        }

        @JvmStatic
        fun updateCount(countState: MutableState<Int>, count: Int) {
            // Stores a new measured width. Any composable that read the state through `getCount`
            // is then recomposed.
            countState.value = count
        }
    }
}
