/*
 * Pairs a user token with user info, both mutable and empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class H5GiveCookie(
    var userToken: String = "",
    var userInfo: String = ""
)
