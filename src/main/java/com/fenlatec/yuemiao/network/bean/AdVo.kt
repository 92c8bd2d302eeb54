package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json as g_2

import com.google.gson.annotations.SerializedName as c

data class AdVo(
    @c("detailUrl") var detailUrl: String = "",
    @c("id") var id: Long = 0,
    @g_2(name = "appLinkUrl")
    var appLinkUrl: String = "",
    val name: String = "",
    var position:Int = 0,
    @c("imgUrl") var imgUrl: String = "",
    @c("linkUrl") var linkUrl: String = "",
    var adName: String = "",
    var adContent: String? = null,
    var type: Int = 0,
    var extraUrl: String = "",
    var targetUrl: String = "",
    val createTime: String = "",
    val effectiveEndTime: String = "",
    val effectiveStartTime: String = "",
    val modifyTime: String = "",
    val recommendApp: Long = 0,
    val recommendWx: Long = 0,
    val sort: Long = 0,
    val status: Int = 0,
    val yn: Long = 0
) : JumpTarget() {

    val imageUrl: String
        get() = imgUrl

    /**
     * This takes the first non-empty of appLinkUrl, linkUrl, targetUrl, then detailUrl. For
     * example, an empty appLinkUrl with linkUrl "x" gives "x", and all four empty gives "".
     */
    val jumpUrl: String
        get() = appLinkUrl.ifEmpty { linkUrl.ifEmpty { targetUrl.ifEmpty { detailUrl } } }
}
