/*
 * Reacts to changes in the load-more trigger's visibility, using the shared loading flag so that
 * each visible period starts at most one loadMorePosts call.
 */
package app.feed

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class LoadMoreEffect(
    private val loading: MutableState<Boolean>,
    private val model: HomeRecommendViewModel,
) {
    suspend fun isVisible(visible: Boolean) {
        // Hiding the trigger clears the flag, so the next time it becomes visible it can load
        // again.
        if (!visible) {
            loading.value = false
            return
        }
        if (!loading.value) {
            loading.value = true
            model.loadMorePosts()
        }
    }
}
