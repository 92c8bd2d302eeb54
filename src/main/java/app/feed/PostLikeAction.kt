/*
 * When invoked, calls onAppointmentClick with id, then onPostTopicTrack and onPostCatalogClick
 * with the post, in this order.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostLikeAction(private val id: Int?, private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onAppointmentClick(id)
        onPostTopicTrack(post)
        onPostCatalogClick(post)
    }
}
