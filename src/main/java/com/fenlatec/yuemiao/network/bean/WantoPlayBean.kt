/*
 * Carries an id, a state and a user count; only id can be reassigned.
 */
package com.fenlatec.yuemiao.network.bean

data class WantoPlayBean(
    var id: Long = 0L,
    val state: Int = 0,
    val userNum: Long = 0L
)
