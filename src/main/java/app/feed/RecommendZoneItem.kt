/*
 * Shows every recommend zone in a single lazy item, each with its tracking, click and link
 * handlers.
 */
package app.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class RecommendZoneItem(
    private val list: List<HomeHeader2.RecommendZoneVo>
) {
    @Composable
    fun LazyItemScope.RenderRecommendZones() {
        // Each zone gets a 12dp spacer above it, so an empty list shows nothing and three zones
        // take three spacers.
        list.forEach { vo ->
            Spacer(modifier = Modifier.height(12.dp))
            HomeRecommendZone(
                recommendZoneVo = vo,
                modelKey = "精选-热门服务/推荐专区",
                onTrackOpen = RecommendTrackOpenHandler,
                onTrackShow = RecommendTrackShowHandler,
                onItemClick = RecommendZoneClickHandler,
                onItemLinkClick = RecommendZoneLinkHandler,
            )
        }
    }
}
