/*
 * Describes an ad that is also a JumpTarget, with Gson and Moshi field annotations and derived
 * accessors for its image and destination.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json

import com.google.gson.annotations.SerializedName

data class AdVo(
    @SerializedName("detailUrl") var detailUrl: String = "",
    @SerializedName("id") var id: Long = 0,
    @Json(name = "appLinkUrl")
    var appLinkUrl: String = "",
    val name: String = "",
    var position:Int = 0,
    @SerializedName("imgUrl") var imgUrl: String = "",
    @SerializedName("linkUrl") var linkUrl: String = "",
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
     * Returns the first non-empty value of appLinkUrl, linkUrl and targetUrl, else detailUrl; with
     * an empty appLinkUrl and a linkUrl of "a", the result is "a".
     */
    val jumpUrl: String
        get() = appLinkUrl.ifEmpty { linkUrl.ifEmpty { targetUrl.ifEmpty { detailUrl } } }
}
