/*
 * Immutable product record with an id, a name and three boolean flags, all false by default.
 */
package com.fenlatec.yuemiao.network.bean

data class CanSubscribeRegisterProductVo(
    val canRegister: Boolean = false,
    val canSubscribe: Boolean = false,
    val enableRegister: Boolean = false,
    val id: Long = 0L,
    val name: String = ""
)
