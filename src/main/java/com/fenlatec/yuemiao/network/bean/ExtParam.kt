/*
 * Immutable holder for a single registerId, which defaults to 0.
 */
package com.fenlatec.yuemiao.network.bean

data class ExtParam(
    val registerId: Int = 0
)
