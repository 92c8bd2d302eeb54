/*
 * Draws the view model's searchHotLabels as a chip row in a lazy list, sending each shown label to
 * KeywordLabelTrack and each tapped label to KeywordLabelClick.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class KeywordChipsItem(
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.content() {
        HomeHotLabelsSection(
            hotLabels = model.searchHotLabels,
            onShow = KeywordLabelTrack::track,
            onClick = KeywordLabelClick(fragment, model)::onClick,
        )
    }
}
