/*
 * Holds one user's profile as it is read from or written to JSON through Moshi, with each property
 * tied to a JSON key by its @Json name, which here always matches the property name. Every
 * property is an immutable val with a default, so the type can be built with no arguments and
 * changed only through the data class copy method. Equality and hashing compare all properties.
 * Text fields use an empty string and numeric fields zero as their unset value, so a caller cannot
 * tell a missing value from a real empty or zero one.
 */
package com.fenlatec.yuemiao.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class UserVo (
    /***用户地址***/
    @Json(name = "address")
    val address: String = "",
    /***用户年龄***/
    @Json(name = "age")
    val age: Int = 0,
    @Json(name = "appleDeviceToken")
    val appleDeviceToken: String = "",
    @Json(name = "appleUserId")
    val appleUserId: String = "",
    @Json(name = "areaRanking")
    val areaRanking: Int = 0,
    @Json(name = "awardPoints")
    val awardPoints: Int = 0,
    /***生日***/
    @Json(name = "birthday")
    val birthday: String = "",
    /***生日（字符串格式）***/
    @Json(name = "birthdayStr")
    val birthdayStr: String = "",
    @Json(name = "cityRanking")
    val cityRanking: Int = 0,
    /***创建时间***/
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "hasPassword")
    val hasPassword: Boolean = false,
    /***用户头像***/
    @Json(name = "headerImg")
    val headerImg: String = "",
    /***用户编码***/
    @Json(name = "id")
    val id: Int = 0,
    /***身份证号码***/
    @Json(name = "idCardNo")
    val idCardNo: String = "",
    @Json(name = "imyOpenId")
    val imyOpenId: String = "",
    @Json(name = "isRegisterHistory")
    val isRegisterHistory: Int = 0,
    /***极光推送id***/
    @Json(name = "jpushId")
    val jpushId: String = "",
    @Json(name = "latitude")
    val latitude: Double = 0.0,
    @Json(name = "linkmanId")
    val linkmanId: Int = 0,
    @Json(name = "loginType")
    val loginType: Int = 0,
    @Json(name = "longitude")
    val longitude: Double = 0.0,
    /***手机号***/
    @Json(name = "mobile")
    val mobile: String = "",
    /***修改时间***/
    @Json(name = "modifyTime")
    val modifyTime: String = "",
    /***姓名***/
    @Json(name = "name")
    val name: String = "",
    /***用户昵称***/
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "openId")
    val openId: String = "",
    /***登录密码***/
    @Json(name = "password")
    val password: String = "",
    @Json(name = "platform")
    val platform: String = "",
    @Json(name = "regionCode")
    val regionCode: String = "",
    @Json(name = "regionName")
    val regionName: String = "",
    @Json(name = "registerTime")
    val registerTime: String = "",
    /***用户性别***/
    @Json(name = "sex")
    val sex: Int = 0,
    /***用户来源***/
    @Json(name = "source")
    val source: Int = 0,
    /***用户来源用户id***/
    @Json(name = "sourceUserId")
    val sourceUserId: Int = 0,
    @Json(name = "uFrom")
    val uFrom: String = "",
    @Json(name = "unionid")
    val unionid: String = "",
    /***用户名***/
    @Json(name = "userName")
    val userName: String = "",
    /***微博uid***/
    @Json(name = "weiboUid")
    val weiboUid: String = "",
    @Json(name = "wxSubscribed")
    val wxSubscribed: Int = 0,
    @Json(name = "ymWxMobileAppOpenId")
    val ymWxMobileAppOpenId: String = "",
    @Json(name = "yn")
    val yn: Int = 0,
    val sourceString: String = "",
)
