/*
 * When invoked, reports the topic through AnalyticsReporter, then navigates to postsTopFragment
 * with the post's topicId and topicName packed into a Bundle.
 */
package app.feed

import android.os.Bundle
import app.navigation.AppNavigator
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class TopicOpenAction(private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // The user id falls back to 0 when App.currentUser() is null, and topicName fills both
        // name arguments.
        AnalyticsReporter.getInstance().reportEvent255(App.currentUser()?.id ?: 0L, post.topicName, post.topicName, post.topicId, 0)
        val bundle = Bundle()
        bundle.putLong("topicId", post.topicId)
        bundle.putString("topicName", post.topicName)
        AppNavigator.navigateToActionWithArgs(idRes = com.fenlatec.yuemiao.R.id.postsTopFragment, bundle = bundle)
    }
}
