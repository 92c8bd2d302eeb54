/*
 * Gson fills these two strings from the JSON keys jwt and ui. Each is empty if the key is absent.
 */
package com.fenlatec.yuemiao.network.bean

import com.google.gson.annotations.SerializedName

data class LoginResp(
    @SerializedName("jwt")
    var jwt: String = "",
    @SerializedName("ui")
    var ui: String = ""
)
