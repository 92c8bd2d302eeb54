/*
 * When invoked, calls onPostTopicClick and onPostTopicTrack for the post, then opens a web page
 * under the mineCommentFragment destination.
 */
package app.feed

import app.config.ServerConfig
import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostCommentLinkAction(private val post: CommunityPostCircleListVo.Data.Post, private val id: Int?): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onPostTopicClick(post, id)
        onPostTopicTrack(post)
        // The URL is messageUrlTemplate with each literal 123456 replaced by post.id, matched
        // case-sensitively.
        AppNavigator.openWebUrl(
            idRes = com.fenlatec.yuemiao.R.id.mineCommentFragment,
            url = ServerConfig.getInstance().messageUrlTemplate.replace("123456", post.id.toString(), false)
        )
    }
}
