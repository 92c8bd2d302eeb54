/*
 * Holds id, state and objectId, each defaulting to zero.
 */
package com.fenlatec.yuemiao.network.bean

data class UserIsWantVaccine(
    val id: Long = 0,
    val state: Int = 0,
    val objectId: Long = 0
)
