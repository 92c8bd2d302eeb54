/*
 * Decides whether the feed is scrolled close enough to its end to load another page. It reads the
 * list layout together with the posts, health-truth and loading states.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HealthTruthVo

class ShouldLoadMore(
    private val listState: LazyListState,
    private val postsState: State<List<CommunityPostCircleListVo.Data.Post>>,
    private val healthTruthState: State<HealthTruthVo?>,
    private val loadingState: State<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val temp = postsState.value
        val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        // The list holds extra rows besides the posts, one more when the health-truth card is shown
        val threshold =
            if (healthTruthState.value != null) temp.lastIndex + 8 else temp.lastIndex + 7
        // Example: with 10 posts (lastIndex 9) and no health-truth card, the threshold is 16, so
        // this turns true once item 14 is visible. An empty post list or a load already in
        // progress always gives false.
        return !(temp.isEmpty() || loadingState.value) && lastVisibleIndex >= threshold - 2
    }
}
