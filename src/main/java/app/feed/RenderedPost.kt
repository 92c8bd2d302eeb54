package app.feed

import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo

/**
 * 渲染后的帖子数据
 */
internal data class RenderedPost(
    val post: CommunityPostCircleListVo.Data.Post,
    val uniqueKey: String,
    val articleSort: Int?,
    val postSort: Int?
)
