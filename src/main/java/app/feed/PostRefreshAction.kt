/*
 * Invoking this callback only passes the stored post to onPostCatalogClick.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class PostRefreshAction(private val post: CommunityPostCircleListVo.Data.Post): kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        onPostCatalogClick(post)
    }
}
