/*
 * Builds the nearby tab's lazy-list items in on-screen order. The order is fixed spacers and a
 * search bar, then department and ad sections only when their data exists, then the local-service
 * module. After that come either an empty-state message or one row per paged service, and finally
 * loading or no-more footers and a bottom spacer. All inputs arrive through the constructor, so
 * each call of buildContent reflects the state captured when the object was made. Service rows
 * report exposure and clicks to ServiceTracker before opening their link.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.fenlatec.yuemiao.network.bean.HomeNearby
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import exposure.trackExposure
import tracking.ServiceTracker

/**
 * 附近Tab内容构建器
 *
 * 封装附近Tab的所有列表项构建逻辑。
 */
class NearbyPageContent(
    private val nearby: HomeNearby,
    private val showEmpty: Boolean,
    private val items: LazyPagingItems<LocalServiceData>,
    private val refreshing: Boolean,
    private val loading: Boolean,
    private val hasMore: Boolean,
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
    private val serviceType: Int, // 1: 疫苗, 2: 健康, 其他: 附近
    private val query: String,
    private val nearbyModel: HomeNearbyViewModel
) {
    /**
     * Must run inside a LazyColumn content builder; the order of item calls is the display order,
     * and every key here must stay distinct within the list.
     */
    fun buildContent(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        lazyColumn.item(key = "nearby_top_spacer", content = NearbyPageSingletons.spacerItem1)
        lazyColumn.item(key = "nearby_search") { 
            with(SearchBarItem(model, fragment)) { SearchBarItem() }
        }
        lazyColumn.item(key = "nearby_search_spacer", content = NearbyPageSingletons.spacerItem2)
        
        // 科室分类模块
        val hasFrequentDepartments = !nearby.frequentDepartments.isNullOrEmpty()
        val hasNearbyDepartments = !nearby.nearbyDepartments.isNullOrEmpty()
        // isNullOrEmpty treats a null list as empty, so the module appears when at least one of
        // the two lists has entries.
        if (hasFrequentDepartments || hasNearbyDepartments) {
            lazyColumn.item(key = "nearby_department_module") {
                with(FrequentDepartmentsSection(nearby)) { FrequentDepartmentsSection() }
            }
        }
        
        // The ads spacer sits inside this check so no extra gap appears when there are no ads.
        if (!nearby.ads.isNullOrEmpty()) {
            lazyColumn.item(key = "nearby_ads_spacer", content = NearbyPageSingletons.spacerItem3)
            lazyColumn.item(key = "nearby_ads") { 
                with(AdBannerSection(fragment, nearby)) { AdBannerSection() }
            }
        }
        
        // 本地服务模块
        lazyColumn.item(key = "nearby_local_service_spacer", content = NearbyPageSingletons.spacerItem4)
        lazyColumn.item(key = "nearby_local_service_module") {
            NearbyLocalServiceModule(
                serviceType,
                NearbyTrackClick,
                NearbyIndexSearch(query, nearbyModel)
            )
        }
        
        // 本地服务列表
        if (showEmpty) {
            lazyColumn.item(key = "nearby_local_service_empty") { 
                // Only 1 and 2 have dedicated messages; any other value, such as 0 or 3, falls to
                // the generic nearby text.
                val message = when (serviceType) {
                    1 -> "暂无疫苗服务"
                    2 -> "暂无健康服务"
                    else -> "暂无附近服务"
                }
                NearbyDepartmentEmptyState(Modifier.fillMaxWidth(), message)
            }
        } else {
            // The key prefix carries serviceType, so switching type yields new keys; type 1, id 42
            // at index 3 gives "nearby_local_service_1_42_3".
            lazyColumn.itemsIndexed(
                items,
                key = { index, s ->
                    buildServiceKey(s, index, "nearby_local_service_$serviceType")
                }
            ) { index, data ->
                data?.let {
                    // The same entry feeds the exposure tag, the exposure callback and click
                    // tracking, so all three describe one row.
                    val entry = createLocalServiceProductItem(it, index)
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // remember(entry) keeps one onExpose lambda across recompositions until
                        // the entry changes; a click is tracked before the web page opens.
                        LocalServiceListItem(
                            modifier = Modifier.trackExposure(
                                tag = entry.toString(),
                                onExpose = remember(entry) {
                                    { ServiceTracker.AnalyticsTracker.trackExpose(entry) }
                                }
                            ),
                            item = it,
                            onClick = {
                                ServiceTracker.AnalyticsTracker.trackClick(entry)
                                fragment.openWebPage(it.linkUrl)
                            })
                    }
                }
            }
        }
        
        // During a refresh the spinner shows only while no rows exist, so refreshing with 10 rows
        // shows none, while loading more always shows it.
        if ((refreshing && items.itemCount == 0) || loading) {
            lazyColumn.item(key = "nearby_local_service_loading", content = NearbyPageSingletons.loadingItem)
        }
        // Requires at least one row, so an empty list never shows the no-more footer.
        if (!hasMore && items.itemCount > 0) {
            lazyColumn.item(key = "nearby_local_service_no_more", content = NearbyPageSingletons.noMoreItem)
        }
        
        lazyColumn.item(key = "nearby_bottom_spacer", content = NearbyPageSingletons.spacerItem5)
    }
}

/**
 * Key of one local-service row: the list prefix, the service id and the row position. A paging
 * placeholder (null) keys by position only.
 */
internal fun buildServiceKey(service: LocalServiceData?, index: Int, prefix: String): String =
    "${prefix}_${service?.id ?: "placeholder"}_$index"
