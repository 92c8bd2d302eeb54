package com.fenlatec.yuemiao.network.bean

import p9.c

data class LoginRequest(
    @c("captchaVerification")
    var captchaVerification: String = "",
    @c("clientUid")
    var clientUid: String = "",
    @c("mobile")
    var mobile: String = "",
    @c("oPassword")
    var oPassword: String = "",
    @c("password")
    var password: String = "",
    @c("token")
    var token: String = "",
    @c("uFrom")
    var uFrom: String = "",
    @c("validateCode")
    var validateCode: String = "",
    var vcodeType: Int = 1,
    var androidId: String = "",
    var ua: String = "",
    var deviceId: String = "",
    var schema: String = ""
)
