/*
 * Declares the nested data classes that hold the home-page header payload. The outer HomeHeader2
 * groups lists of ads, announcements, catalogs, services, recommendation zones and window ads, and
 * each nested class describes one element of those lists. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and any field left unset keeps its
 * default. Several element types extend JumpTarget, and WindowAdVo backs windowAdVoList,
 * coreAdVoList and tabAdVoList alike.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * adVoList and announcementList default to empty lists, but every other collection or object here
 * defaults to null, so callers must null-check those before iterating. The var fields can be
 * reassigned after construction, and since data-class equals and hashCode read them, changing one
 * changes the hash of an instance already stored in a hash-based collection.
 */
data class HomeHeader2(
    var adVoList: List<AdVo> = arrayListOf(),
    var announcementList: List<Announcement> = arrayListOf(),
    var catalogVoList: List<CatalogVo>? = null,
    var homeServiceList: List<HomeService>? = null,
    var recommendZoneVoList: List<RecommendZoneVo>? = null,
    var windowAdVoList: List<WindowAdVo>? = null,
    var coreAdVoList: List<WindowAdVo>? = null,
    var healthTruthVo: HealthTruthVo? = null,
    var heathServiceVoList: List<HeathServiceVo>? = null,
    val trustAdVo: AdVo?=null,
    val tabAdVoList: List<WindowAdVo>? = null,
) {
    /**
     * Equality and copy cover all sixteen constructor fields. forwardType defaults to 1 rather
     * than 0, so an announcement built without it never carries zero there.
     */
    data class Announcement(
        val content: String = "",
        val createTime: String = "",
        val digest: String = "",
        val id: Long = 0,
        val modifyTime: String = "",
        val orderSort: Long = 0,
        val regionCode: String = "",
        val status: Int = 0,
        val title: String = "",
        var forwardType: Int = 1,
        var miniappLinkUrl: String = "",
        var miniappOriginId: String = "",
        var miniappAppId: String = "",
        var appLinkUrl: String = "",
        var linkUrl: String = "",
        val yn: Long = 0
    )

    /**
     * defaultLabel is the only var here; labels defaults to an empty list and, being non-null, can
     * never hold null.
     */
    data class CatalogVo(
        val iconUrl: String = "",
        val id: Long = 0,
        val labels: List<Label> = emptyList(),
        val name: String = "",
        var defaultLabel: String = "",
    ) {
        /**
         * isDisplay and position are Int, while id, catalogId and yn are Long.
         */
        data class Label(
            val catalogId: Long = 0,
            val createTime: String = "",
            val id: Long = 0,
            val isDisplay: Int = 0,
            val label: String = "",
            val position: Int = 0,
            val updateTime: String = "",
            val yn: Long = 0
        )
    }

    /**
     * Overrides dlYmHome and dlCvHome from JumpTarget with constructor values that default to
     * false, so each service carries its own value for them.
     */
    data class HomeService(
        val appLinkUrl: String = "",
        val createTime: String = "",
        val icon: String = "",
        val id: Long = 0,
        val linkUrl: String = "",
        val modifyTime: String = "",
        val name: String = "",
        val recommendApp: Long = 0,
        val recommendWx: Long = 0,
        val sort: Long = 0,
        val status: Int = 0,
        val yn: Long = 0,
        override val dlYmHome: Boolean=false,
        override val dlCvHome: Boolean=false,
    ) :JumpTarget()

    /**
     * Overrides rlYmHome and rlCvHome from JumpTarget the same way. Its four item lists are
     * non-null vars defaulting to empty lists, so they can be replaced after construction but
     * never set to null. showMoreForwardType defaults to 10, whereas status and template default
     * to 0.
     */
    data class RecommendZoneVo(
        var areaItems: List<AreaItem> = arrayListOf(),
        var articleItems: List<ArticleItem> = arrayListOf(),
        val createTime: String = "",
        val id: Long = 0,
        var imgItems: List<ImgItem> = arrayListOf(),
        val modifyTime: String = "",
        val recommendApp: Long = 0,
        val recommendWx: Long = 0,
        val sort: Long = 0,
        val status: Int = 0,
        val template: Int = 0,
        val title: String = "",
        val yn: Long = 0,
        override val rlYmHome: Boolean = false,
        override val rlCvHome: Boolean = false,
        val showMore: Boolean = false,
        val showMoreAppLink: String = "",
        val showMoreDefLink: String = "",

        val showMoreForwardType: Int =10,
        val showMoreMiniappLinkUrl:String = "",
        val showMoreMiniappOriginId:String = "",
        var postItems: List<PostItem> = arrayListOf(),
    ) :JumpTarget(){
        data class AreaItem(
            val createTime: String = "",
            val homeRecommendZoneId: Long = 0,
            val id: Long = 0,
            val modifyTime: String = "",
            val proviceCode: String = "",
            val regionCode: String = "",
            val yn: Long = 0
        )

        /**
         * Extends JumpTarget without overriding anything, so whatever members JumpTarget declares
         * keep the values JumpTarget gives them; ImgItem and WindowAdVo do the same.
         */
        data class ArticleItem(
            val appArticleLinkUrl: String = "",
            val articleLinkUrl: String = "",
            val articleTitle: String = "",
            val createTime: String = "",
            val homeRecommendZoneId: Long = 0,
            val id: Long = 0,
            val label: String = "",
            val modifyTime: String = "",
            val yn: Long = 0,
        ):JumpTarget()



        data class ImgItem(
            val appLinkUrl: String = "",
            val createTime: String = "",
            val forwardUrl: String = "",
            val homeRecommendZoneId: Long = 0,
            val id: Long = 0,
            val imgUrl: String = "",
            val modifyTime: String = "",
            val yn: Long = 0
        ):JumpTarget()


        /**
         * createTime is a Long here, unlike the String timestamps elsewhere in this file.
         * attachments is an untyped List<Any>, while attachmentPlus holds typed Attachment
         * entries.
         */
        data class PostItem(
            val attachments: List<Any> = emptyList(),
            val commentNum: Long = 0,
            val content: String = "",
            val contentType: Int = 0,
            val createTime: Long = 0,
            val follow: Boolean = false,
            val headImg: String = "",
            val id: Long = 0,
            val like: Boolean = false,
            val likeNum: Int = 0,
            val nickname: String = "",
            val region: String = "",
            val title: String = "",
            val topicId: Long = 0,
            val topicName: String = "",
            val userId: Long = 0,
            val uk: String = "",
            val userType: Int = 0,
            val vip: Boolean = false,
            val anonymous: Int=0,
            val attachmentPlus: List<Attachment> = arrayListOf(),
        ) {
            // Pairs one type string with its list of attachment strings.
            data class Attachment(
                val attachments: List<String> = emptyList(),
                val type: String = ""
            )
        }


    }

    /**
     * appLinkUrl is its only var field, and id is an Int although every other id in this file is a
     * Long.
     */
    data class WindowAdVo(
        var appLinkUrl: String = "",
        val createTime: String = "",
        val effectiveEndTime: String = "",
        val effectiveStartTime: String = "",
        val id: Int = 0,
        val imgUrl: String = "",
        val linkUrl: String = "",
        val modifyTime: String = "",
        val name: String = "",
        val position: Int = 0,
        val recommendApp: Long = 0,
        val recommendWx: Long = 0,
        val sort: Long = 0,
        val status: Int = 0,
        val yn: Long = 0
    ) :JumpTarget()


}
