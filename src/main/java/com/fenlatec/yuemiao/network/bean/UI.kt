/*
 * Carries a user's profile fields for JSON mapping and derives membership from memberStatus.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; unset fields stay
 * empty, zero, false, or -1 for wxSubscribed.
 */
data class UI(
    @SerializedName("hasPassword") var hasPassword: Boolean = false,
    @SerializedName("headerImg") var headerImg: String = "",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("nickName") var nickName: String = "",
    var ymWxMobileAppOpenId: String = "",
    var weiboUid: String = "",
    var id: Long = 0L,
    var openId: String = "",
    var unionid: String = "",
    var wxSubscribed: Int = -1,
    val expireDate: String = "",
    val uFrom: String = "",
    val memberStatus: Int = 0,
    var isNew: Boolean = false,
    val pop: Boolean = false,
    val linkmanNum: Int = 0,
    val containSelf: Boolean = false,
    var mobileFirstBeUsed: Boolean = false
){
    /**
     * Only memberStatus 1 means member; the default 0 gives false.
     */
    fun isMember() = memberStatus == 1
}
