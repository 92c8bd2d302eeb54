/*
 * Shows the home service card in a lazy list item. Item clicks go to the shared tracking handler,
 * and navigation goes to a handler bound to this fragment.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class HomeServiceItem(
    private val list: List<HomeHeader2.HomeService>,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.RenderHomeServices() {
        HomeServiceCard(
            services = list,
            onItemClick = HomeServiceClickHandler,
            onNav = HomeServiceNavHandler(fragment)
        )
    }
}
