/*
 * Holds a mutable id and an integer type, with defaults that allow construction without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class OneTypeClearUnReadRequ(
    var id: String = "",
    var type: Int = 0,
)
