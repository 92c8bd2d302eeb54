/*
 * Shows the home ad banner in a lazy list item. It passes the header's ad list to AdsView with the
 * APP_HOME placement, the shared click handler and the shared show handler.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.view.AdsView
import xd.AdPlacement

class HomeAdBannerItem(
    private val fragment: HomeFragment,
    private val header: HomeHeader2
) {
    @Composable
    fun LazyItemScope.RenderAdBanner() {
        AdsView(
            fragment = fragment,
            adVoList = header.adVoList,
            placement = AdPlacement.APP_HOME,
            onAdClick = HomeAdClickHandler,
            onAdShow = HomeAdShowHandler,
        )
    }
}
