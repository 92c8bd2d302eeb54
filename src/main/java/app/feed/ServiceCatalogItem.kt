/*
 * Draws the home quick-entry grid as a lazy list row, turning the catalog and health-service lists
 * into grid items with the fragment passed to each converter.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HeathServiceVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class ServiceCatalogItem(
    private val fragment: HomeFragment,
    private val catalogs: List<HomeHeader2.CatalogVo>,
    private val services: List<HeathServiceVo>,
) {
    @Composable
    fun LazyItemScope.content() {
        // Both item lists are rebuilt on every recomposition, because the converters are called
        // inline.
        HomeQuickEntryGrid(
            catalogItems = getCatalogItems(fragment, catalogs),
            healthServiceItems = getHealthServiceItems(fragment, services),
        )
    }
}
