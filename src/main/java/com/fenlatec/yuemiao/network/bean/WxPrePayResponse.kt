/*
 * Holds nine string fields of a prepay response, each empty by default.
 */
package com.fenlatec.yuemiao.network.bean

data class WxPrePayResponse(
    var appId: String = "",
    var nonceStr: String = "",
    var packageValue: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var sign: String = "",
    var timeStamp: String = "",
    var `package`: String = "",
    var paySign: String = ""
)
