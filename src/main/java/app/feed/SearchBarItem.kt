/*
 * Places the home search bar in a lazy list, fed with the recommend model's search keywords. Two
 * composables render it: one wires a privacy check, a privacy popup and navigation to the search
 * screen, and the other passes positional arguments and function references.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel
import state.isPrivacyNotAccepted

class SearchBarItem(
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.SearchBarItem() {
        // The privacy popup lambda ends with Unit, so it returns Unit whatever showPrivacyPopup
        // returns. A search click opens the home search screen with that keyword.
        HomeSearchBar(
            borderColor = Color(0xFFE9E9F5),
            keywords = model.searchKeywords,
            needPrivacy = { isPrivacyNotAccepted() },
            showAskForPrivacy = {
                fragment.showPrivacyPopup()
                Unit
            },
            onSearchClick = { keyword ->
                AppNavigator.navigateToDirections(
                    GlobalDirections.homeSearchAction(
                        word = keyword,
                    )
                )
            },
        )
    }

    @Composable
    fun LazyItemScope.content() {
        HomeSearchBar(
            androidx.compose.ui.Modifier,
            model.searchKeywords,
            AdEnabledCheck,
            Color.White,
            RefreshAction(fragment),
            SearchKeywordTrack::track,
            SearchKeywordSubmit::submit
        )
    }
}
