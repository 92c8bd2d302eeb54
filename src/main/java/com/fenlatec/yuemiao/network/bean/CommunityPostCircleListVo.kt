/*
 * Holds one response for a list of community posts: an outer status wrapper whose data carries a
 * cursor id and the posts, each post with optional hot comments. Every property has a default, so
 * each class can be built with no arguments and any value left unset keeps its default. Post and
 * HotComment sit nested inside Data, and Post extends JumpTarget.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * ok and notOk both default to false, so a default-built response reads as neither.
 */
data class CommunityPostCircleListVo(
    val code: String = "",
    val data: Data = Data(),
    val msg: String = "",
    val notOk: Boolean = false,
    val ok: Boolean = false
) {
    /**
     * Without values, lastPostId is 0L and postList is empty.
     */
    data class Data(
        val lastPostId: Long = 0L,
        val postList: List<Post> = emptyList()
    ) {
        /**
         * like, likeNum, follow and the other var fields can be changed in place. Because equals
         * and hashCode include them, a post compares differently after such a change. topicId
         * defaults to -1L, not 0L like the other ids. catalogInfo is the only nullable field, and
         * each post gets its own new ArrayList for attachmentPlus.
         */
        data class Post(
            val anonymous: Int = 0,
            val attachments: List<Any> = emptyList(),
            val commentNum: Long = 0L,
            val content: String = "",
            val contentType: Int = 0,
            val createTime: Long = 0L,
            var follow: Boolean = false,
            val headImg: String = "",
            val hotCommentList: List<HotComment> = emptyList(),
            val id: Long = 0L,
            var like: Boolean = false,
            var likeNum: Long = 0L,
            val nickname: String = "",
            val recommendImg: String = "",
            val recommendTarget: String = "",
            val region: String = "",
            val status: Int = 0,
            val title: String = "",
            val top: Boolean = false,
            val topicId: Long = -1L,
            val topicName: String = "",
            val userId: Long = 0L,
            val uk: String = "",
            val userType: Int = 0,
            val vip: Boolean = false,
            var followStatus :Boolean=false,
            var isCirclePost:Boolean=false,
            var popularization: Int = 0,
            var popularizationImg: String = "",
            var popularizationUrlType: Int = 0,
            var popularizationAppUrl: String = "",
            var popularizationNormalUrl: String = "",
            var popularizationAppletUrl: String = "",
            var popularizationAppletId: String = "",
            var ok:Boolean = false,
            val auditInfo: Int = 0,
            val auditDoctorName: String = "",
            val auditDoctorInfo: String = "",
            var image:String = "",
            var indexPinterestImage: String = "",
            var digest:String = "",
            var userIntro:String = "",
            val species: Int = 0,
            val isContainVideo: Int = 0,
            val attachmentPlus: MutableList<HomeHeader2.RecommendZoneVo.PostItem.Attachment> = ArrayList<HomeHeader2.RecommendZoneVo.PostItem.Attachment>(),
            val catalogInfo: CatalogInfo? = null
        ) : JumpTarget() {
            // All four fields are read-only.
            data class HotComment(
                val content: String = "",
                val id: Long = 0L,
                val nickname: String = "",
                val userType: Int = 0
            )
        }
    }
}
