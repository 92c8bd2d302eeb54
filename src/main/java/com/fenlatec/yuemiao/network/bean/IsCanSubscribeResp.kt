/*
 * Holds a subscribe check: a Boolean flag, ticket string and type code.
 */
package com.fenlatec.yuemiao.network.bean

data class IsCanSubscribeResp(
    var canSubscribe: Boolean = false,
    var ticket: String = "",
    var typeCode: Int = 0
)
