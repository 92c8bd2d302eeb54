/*
 * Carries one coupon's data as a data class; every field has a default, so it can be built from
 * any subset of values.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Only type, hasChoosed, tipsShowStatus, preferentialAmounts, preferentialDesc and couponId are
 * vars that may change after construction; tipsShowStatus defaults to 1, not 0.
 */
data class CouponDialogPopVo(
   val id:Long = 0,
   val amount:Long = 0,
   val designatedGoods:String = "",
   val condition:String = "",
   val effectiveTime:String = "",
   val instructions:String = "",
   var type : Int = 0,
   var hasChoosed : Boolean = false,
   var tipsShowStatus:Int = 1,
   val amountsSplit:Int = 0,
   val amountsSplitType:Int = 0,
   val couponDesc:String = "",
   val couponName:String = "",
   val effectiveEndTime:String = "",
   val effectiveStartTime:String = "",
   val effectiveTimeType:Int = 0,
   var preferentialAmounts:Long = 0,
   val preferentialCondition:Long = 0,
   val status:Int = 0,
   val uselessType:Int = 0,
   val uselessTypeDesc:String = "",
   val userId:Int = 0,
   var preferentialDesc : String = "",
   var couponId:Long = 0
)
