/*
 * When invoked, calls onCommentClick and onPostTopicTrack, then opens the message page for the
 * post under mineCommentFragment.
 */
package app.feed

import app.navigation.AppNavigator
import app.config.ServerConfig
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostReplyAction(private val id: Int?, private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onCommentClick(id)
        onPostTopicTrack(post)
        // The URL is messageUrlTemplate with 123456 replaced by post.id, plus "&anchor=comment"
        // appended as an extra query parameter.
        AppNavigator.openWebUrl(
            idRes = com.fenlatec.yuemiao.R.id.mineCommentFragment,
            url = ServerConfig.getInstance().messageUrlTemplate.replace("123456", post.id.toString(), false) + "&anchor=comment"
        )
    }
}
