/*
 * Four nullable strings and two required integers with no defaults.
 */
package com.fenlatec.yuemiao.network.bean

data class Days(
    val amEnd: String?,
    val amStart: String?,
    val pmEnd: String?,
    val pmStart: String?,
    val dateType: Int,
    val dateValue: Int,
    var dateValueList: MutableList<Any>? = null
)
