/*
 * Mutable data holder whose fields all default to zero or empty, so it can be built with no
 * arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class HandySubscribeInfo(
    var couponUserRecordId:Long = 0,
    var depaProductId:Long = 0,
    var linkmanId:Long = 0,
    var productType:Int = 0,
    var vaccineCode:String = "",
    var vaccineIndex:Int = 0
)
