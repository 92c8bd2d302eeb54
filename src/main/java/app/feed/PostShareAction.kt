/*
 * When invoked, calls onPostContentClick with the post and id, then navigates to the post detail
 * destination for post.id with type 1.
 */
package app.feed

import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostShareAction(private val post: CommunityPostCircleListVo.Data.Post, private val id: Int?): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onPostContentClick(post, id)
        AppNavigator.navigateToDirections(GlobalDirections.actionToPostDetail(postId = post.id, type = 1))
    }
}
