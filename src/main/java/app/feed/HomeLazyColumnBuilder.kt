/*
 * Builds the home screen's lazy list as a function on LazyListScope, adding keyed items in a fixed
 * order: a top spacer, an optional trust ad, the search bar with optional hot labels, the service
 * and catalog entry, the ad banner, optional recommend zones, local services and home services,
 * then the post feed. The feed is split around an inline health truth card and ends with a loading
 * or no-more footer and a bottom spacer. Sections are chosen from header lists, model lists and
 * three State values, all read each time invoke runs.
 */
package app.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.HeathServiceVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

/**
 * Null header lists count as empty. The health truth state is read through readHealthTruthValue,
 * and a null result hides both the card and its share of the feed title condition.
 */
class HomeLazyColumnBuilder(
    val header: HomeHeader2,
    val model: HomeRecommendViewModel,
    val list: List<RenderedPost>,
    val fragment: HomeFragment,
    val healthTruthState: State<HealthTruthVo>,
    val loadingState: State<Boolean>,
    val emptyState: State<Boolean>
): Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        val scope = p1

        // Compose needs every key to be unique across the whole list, so post keys must never
        // equal fixed section keys such as "search" or "ads".
        scope.item(key = "holder_spacer", content = { topSpacerLambda() })

        // 可信赖广告
        if (header.trustAdVo != null) {
            scope.item("trust_top_spacer") {
                Spacer(modifier = Modifier.height(12.dp))
            }
            scope.item("trust_ad") { TrustAdItem(header, fragment).content(this) }
            scope.item("trust_bottom_spacer") {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }

        // 搜索栏与热词
        scope.item("search") { SearchBarItem(model, fragment).content(this) }
        // Both branches end with the same 16 dp search_spacer, so the spacer is always there and
        // only the chips item depends on the hot labels.
        if (model.searchHotLabels.isNotEmpty()) {
            scope.item("hot_labels") { KeywordChipsItem(model, fragment).content(this) }
            scope.item("search_spacer") {
                Spacer(modifier = Modifier.height(16.dp))
            }
        } else {
            scope.item("search_spacer") {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // 服务与目录
        val catalogs: List<HomeHeader2.CatalogVo> = header.catalogVoList ?: emptyList()
        val services: List<HeathServiceVo> = header.heathServiceVoList ?: emptyList()
        val homeServices = header.homeServiceList ?: emptyList()
        val recommendZones = header.recommendZoneVoList ?: emptyList()

        // 服务目录分组
        if (catalogs.isNotEmpty() || services.isNotEmpty()) {
            // The entry block appears when either list has items; the 16 dp spacer after it is
            // added even when the block is skipped.
            scope.item("entry") {
                ServiceCatalogItem(fragment, catalogs, services).content(this)
            }
        }
        scope.item("entry_spacer") { Spacer(modifier = Modifier.height(16.dp)) }

        // 广告
        scope.item("ads") { HomeAdBannerItem(fragment, header).content(this) }

        // 精选推荐
        if (recommendZones.isNotEmpty()) {
            scope.item("recommend_zone") { RecommendZoneItem(recommendZones).content(this) }
        }

        // 本地服务区块
        if (model.localServices.isNotEmpty()) {
            scope.item("local_spacer") { Spacer(modifier = Modifier.height(12.dp)) }
            scope.item("local_service") { LocalServiceItem(model, fragment).content(this) }
        }

        // 首页服务区块
        if (homeServices.isNotEmpty()) {
            scope.item("service_spacer") { Spacer(modifier = Modifier.height(12.dp)) }
            scope.item("service") { HomeServiceItem(homeServices, fragment).content(this) }
        }

        // 用户发布标题
        if (list.isNotEmpty() || readHealthTruthValue(healthTruthState) != null) {
            scope.item(key = "feed_title", content = { serviceTitleCard() })
        }

        // 用户发布列表前2条，之后插入健康真相卡片，再接其余条目
        val firstChunk = list.take(2)
        val secondChunk = list.drop(2)
        // 前2条
        scope.items(
            count = firstChunk.size,
            key = { idx -> firstChunk[idx].key },
            contentType = { firstChunk[it].type },
            itemContent = { index ->
                PostItem(
                    post = firstChunk[index],
                    fragment = fragment,
                    model = model
                )
            }
        )

        // 健康问题真相
        val healthTruth = readHealthTruthValue(healthTruthState)
        if (healthTruth != null) {
            scope.item(key = "health_truth_inline") {
                HealthTruthItem(
                    healthTruth = healthTruth,
                    fragment = fragment,
                    model = model
                ).content(this)
            }
        }

        // 后续列表
        scope.items(
            count = secondChunk.size,
            key = { idx -> secondChunk[idx].key },
            contentType = { secondChunk[it].type },
            itemContent = { index ->
                PostItem(
                    post = secondChunk[index],
                    fragment = fragment,
                    model = model
                )
            }
        )

        // 底部加载中/没有更多
        if (list.isNotEmpty() && loadingState.value) {
            scope.item(key = "feed_loading_more") { Text(modifier = Modifier.padding(horizontal = Dp(10.0f)).fillMaxWidth(), text = "加载中...", fontSize = 15.sp, textAlign = TextAlign.Center, color = Color(255, 135, 154, 181)) }
        }
        if (!loadingState.value && !emptyState.value) {
            scope.item(key = "feed_no_more") { Text(modifier = Modifier.fillMaxWidth(), text = "没有更多", fontSize = 15.sp, textAlign = TextAlign.Center, color = Color(255, 135, 154, 181)) }
        }

        // 底部留白
        scope.item(key = "bottom_spacer", content = { Spacer(modifier = Modifier.height(12.dp)) })
    }
}
