/*
 * Holds depa code and name alongside a MasterSubscribe and a SlaveSubscribe; every field is a val
 * with a default.
 */
package com.fenlatec.yuemiao.network.bean

data class HandyWaitPayInfo(
    val isSameDepa:Boolean = false,
    val depaCode:String = "",
    val depaName:String = "",
    val masterProductInfo:MasterSubscribe = MasterSubscribe(),
    val slaveProductInfo:SlaveSubscribe = SlaveSubscribe()
)
