package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields default to empty strings, so a no-argument instance holds no jwt.
 */
data class LoginResp(
    @c("jwt")
    var jwt: String = "",
    @c("ui")
    var ui: String = ""
)
