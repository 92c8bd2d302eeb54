/*
 * Callback for a post tap. It passes the nullable index to onBookingClick, runs the topic and
 * catalog tracking, then has the view model toggle the post's want state.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class PostClickAction(
    private val index: Int?,
    private val post: CommunityPostCircleListVo.Data.Post,
    private val model: HomeRecommendViewModel,
) : () -> Unit {
    override fun invoke() {
        onBookingClick(index)
        onPostTopicTrack(post)
        onPostCatalogTrack(post)
        model.togglePostCatalogWant(post)
    }
}
