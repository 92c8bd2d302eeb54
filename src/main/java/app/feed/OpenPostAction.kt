/*
 * Wraps one post as a no-argument callback that passes it to onPostCatalogClick.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

class OpenPostAction(
    private val post: CommunityPostCircleListVo.Data.Post,
) : () -> Unit {
    override fun invoke() {
        onPostCatalogClick(post)
    }
}
