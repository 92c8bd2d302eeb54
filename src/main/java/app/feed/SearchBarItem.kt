package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.ClickRouter
import app.navigation2.UserSessionHolder
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import state.LoginChecker

/**
 * Wires the home search bar to the view model's keywords and navigation.
 */
class SearchBarItem(
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.SearchBarItem() {
        // Login is checked through a lambda, so it is read at call time rather than at
        // composition.
        HomeSearchBar(
            solidBackground = Color(0xFFE9E9F5),
            keywords = model.searchKeywords,
            isLoggedIn = { LoginChecker.isLoggedIn() },
            checkPrivacyAgreed = {
                fragment.showPrivacyPopup()
                Unit
            },
            onSearchClick = { keyword ->
                ClickRouter.navigateToDirections(
                    UserSessionHolder.factory.homeSearchAction(
                        keyword = keyword,
                    )
                )
            },
        )
    }
}
