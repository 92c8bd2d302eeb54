/*
 * Shows the local service card from the view model's localServices. Item clicks, link clicks,
 * retry and refresh each go to their own handler. Only the link handler takes the fragment, which
 * it uses to get a context for routing.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class LocalServiceItem(
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.RenderLocalServices() {
        LocalServiceCard(
            services = model.localServices,
            onItemClick = LocalServiceClickHandler,
            onItemLinkClick = LocalServiceLinkHandler(fragment),
            onRetry = LocalServiceRetryHandler,
            onRefresh = LocalServiceRefreshHandler
        )
    }
}
