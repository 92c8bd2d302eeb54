/*
 * Groups three read-only string lists, each of which defaults to an empty list.
 */
package com.fenlatec.yuemiao.network.bean

data class TwoFourNineListBean(
    val hpv2: List<String> = listOf(),
    val hpv4: List<String> = listOf(),
    val hpv9: List<String> = listOf()
)
