/*
 * When invoked, calls onLikeClick with id and onPostTopicTrack with the post, then has the view
 * model run togglePostLike on that post.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class PostFavoriteAction(private val id: Int?, private val post: CommunityPostCircleListVo.Data.Post, private val model: HomeRecommendViewModel): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onLikeClick(id)
        onPostTopicTrack(post)
        model.togglePostLike(post)
    }
}
