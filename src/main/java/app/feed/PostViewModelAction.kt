/*
 * When invoked, calls onBookingClick with id, then onPostTopicTrack and onPostCatalogTrack for the
 * post, and finally the view model's togglePostCatalogWant, in that order.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class PostViewModelAction(private val id: Int?, private val post: CommunityPostCircleListVo.Data.Post, private val model: HomeRecommendViewModel): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onBookingClick(id)
        onPostTopicTrack(post)
        onPostCatalogTrack(post)
        model.togglePostCatalogWant(post)
    }
}
