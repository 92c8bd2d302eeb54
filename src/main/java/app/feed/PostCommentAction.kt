/*
 * When invoked, calls onAppointmentClick with id, then onPostTopicTrack and onPostCatalogClick
 * with the post, in that order.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostCommentAction(private val id: Int?, private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onAppointmentClick(id)
        onPostTopicTrack(post)
        onPostCatalogClick(post)
    }
}
