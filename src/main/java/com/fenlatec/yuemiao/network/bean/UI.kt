package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName as c

data class UI(
    @c("hasPassword") var hasPassword: Boolean = false,
    @c("headerImg") var headerImg: String = "",
    @c("mobile") var mobile: String = "",
    @c("name") var name: String = "",
    @c("nickName") var nickName: String = "",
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
     * Only a memberStatus of exactly 1 counts as membership, so the default of 0 means not a
     * member.
     */
    fun isMember() = memberStatus == 1
}
