/*
 * Holds one home-page ad entry decoded from JSON, with every field defaulted so absent keys leave
 * empty strings or zeros. It extends JumpTarget and adds imageUrl and jumpUrl, two read-only
 * properties recomputed from the stored URL fields on every access.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName

data class HomeAdVo(
    @SerializedName("detailUrl") var detailUrl: String = "",
    @SerializedName("id") var id: Long = 0L,
    @Json(name = "appLinkUrl") var appLinkUrl:String = "",
    val name: String = "",
    var position: Int = 0,

    @SerializedName("imgUrl") var imgUrl: String = "",
    @SerializedName("linkUrl") var linkUrl: String = "",
    var adName: String = "",

    var type: Int = 0,
    var extraUrl: String = "",
    var targetUrl: String = "",
    val createTime: String = "",
    val effectiveEndTime: String = "",
    val effectiveStartTime: String = "",
    val modifyTime: String = "",
    val recommendApp: Long = 0L,
    val recommendWx: Long = 0L,
    val sort: Long = 0L,
    val status: Int = 0,
    val yn: Long = 0L,
    var adType:Int = 0,
    val beansNum: Int = 0
) : JumpTarget() {
    val imageUrl: String
        get() = imgUrl
    // First non-empty of appLinkUrl, linkUrl, targetUrl, then detailUrl
    val jumpUrl: String
        get() {
            // For example, an empty appLinkUrl and a linkUrl of "a" give "a", even when targetUrl
            // is set. If all four are empty, the result is "".
            return appLinkUrl.ifEmpty { linkUrl.ifEmpty { targetUrl.ifEmpty {
                detailUrl
            } }
            }
        }
}
