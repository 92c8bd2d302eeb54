package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class SearchBarItem(
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment
) {
    @Composable
    fun LazyItemScope.content() {
        // The arguments after presetKeywordState are positional. Reordering them would bind them
        // to the wrong HomeSearchBar parameters.
        HomeSearchBar(
            presetKeywordState = null,
            model.searchKeywords,
            AdEnabledCheck,
            Color.White,
            RefreshAction(fragment),
            SearchKeywordTrack::track,
            SearchKeywordSubmit::submit
        )
    }
}
