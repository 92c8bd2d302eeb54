/*
 * Immutable holder for one fullScreen flag, which defaults to false.
 */
package com.fenlatec.yuemiao.network.bean

data class FullScreenParams(
    val fullScreen: Boolean = false
)
