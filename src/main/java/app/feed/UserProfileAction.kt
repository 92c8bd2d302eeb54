/*
 * When invoked, opens the author's user home page under mineCommentFragment, but only if
 * canOpenUserProfile accepts the post; otherwise it does nothing.
 */
package app.feed

import app.config.ServerConfig
import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.ui.fragment.formatUk

class UserProfileAction(private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        if (canOpenUserProfile(post)) {
            // The URL is userHomeUrl, filled by formatUk with the post's userId and uk.
            AppNavigator.openWebUrl(
                idRes = com.fenlatec.yuemiao.R.id.mineCommentFragment,
                url = ServerConfig.getInstance().userHomeUrl.formatUk(post.userId, post.uk)
            )
        }
    }
}
