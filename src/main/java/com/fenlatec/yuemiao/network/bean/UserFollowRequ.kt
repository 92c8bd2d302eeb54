/*
 * Holds one targetId, which defaults to 0 when not supplied.
 */
package com.fenlatec.yuemiao.network.bean

data class UserFollowRequ(
    val targetId: Long = 0
)
