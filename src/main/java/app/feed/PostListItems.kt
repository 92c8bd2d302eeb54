/*
 * Shows the post at a given list index in a lazy item. It unpacks the RenderedPost and passes the
 * post, its two sort values, the fragment and the view model to showPostItem.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class PostListItems(
    private val list: List<Any?>,
    private val fragment: HomeFragment,
    private val model: HomeRecommendViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val post = list[index]
        // The cast throws ClassCastException if the element is null or is not a RenderedPost.
        val rendered = post as RenderedPost
        showPostItem(rendered.post, rendered.articleSort, rendered.postSort, fragment, model)
    }
}
