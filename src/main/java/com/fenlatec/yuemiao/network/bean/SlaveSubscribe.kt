/*
 * Immutable holder for one subscription's product, people, time and price fields; every property
 * defaults to zero or an empty string, so it can be built without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class SlaveSubscribe(
    val couponAmount:Int = 0,
    val isSubscribeAll:Int = 0,
    val linkmanCount:Int = 0,
    val onlinePaymentPrice:Int = 0,
    val productId:Long = 0,
    val productName:String = "",
    val productType:Int = 0,
    val serviceFee:Int = 0,
    val subId:Long = 0,
    val subscribePersonStr:String = "",
    val subscribeTimeStr:String = "",
    val vaccineIndex:Int = 0,//接种类型index
    val depaName:String = ""
)
