/*
 * Mutable pair of a day string and its maxSub count.
 */
package com.fenlatec.yuemiao.network.bean

data class SubNum(
    var day: String = "",
    var maxSub: Int = 0
)
