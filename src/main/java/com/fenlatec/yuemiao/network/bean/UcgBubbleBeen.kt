/*
 * Pairs a bubble id with its content config, both defaulted.
 */
package com.fenlatec.yuemiao.network.bean

data class UcgBubbleBeen(
    val config: UcgBubbleContentBeen = UcgBubbleContentBeen(),
    val id: Int = 0,
)
