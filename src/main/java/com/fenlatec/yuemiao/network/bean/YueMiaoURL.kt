/*
 * Pairs a name with a url and an integer type; none of the three has a default.
 */
package com.fenlatec.yuemiao.network.bean

data class YueMiaoURL(
    val name: String,
    val url: String,
    val type: Int
)
