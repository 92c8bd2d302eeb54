/*
 * Immutable request holding device id, time, sign list, position code and schema; all default to
 * empty.
 */
package com.fenlatec.yuemiao.network.bean

data class AuthProtocolLogUserRecordRequest(
    val deviceId: String = "",
    val authProtocolTime: String = "",
    val authSignList: List<String> = emptyList(),
    val positionCode: String = "",
    val schema: String = "",
)
