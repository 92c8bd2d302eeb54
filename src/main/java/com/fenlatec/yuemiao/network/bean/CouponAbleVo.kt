/*
 * Holds one coupon record whose fields are all mutable and all defaulted, so an empty instance can
 * be built.
 */
package com.fenlatec.yuemiao.network.bean

data class CouponAbleVo(
    var amount: Long =0,
    var instructions: String = "",
    var id: Int=0,
    var status:Int = 0,
    var cop:String="",
    var cp:String="",
    var preferentialCondition:Long = 0,
    var preferentialAmounts:Long = 0,
    var preferentialDesc : String = ""
    )
