/*
 * Carries a response's status code, ok and notOk flags, message, Data list and maxSub, each with a
 * default.
 */
package com.fenlatec.yuemiao.network.bean

data class Times(
    var code:String="",
    var data: List<Data> =emptyList(),
    var notOk:Boolean=false,
    var ok:Boolean=false,
    var msg:String="",
    val maxSub: Int = 0
)
