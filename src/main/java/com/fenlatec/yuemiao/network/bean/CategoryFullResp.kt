/*
 * Category with its topics; defaults let absent fields become zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

data class CategoryFullResp(
    val id: Long = 0,
    val name: String = "",
    val topics: List<Topic> = emptyList()
)
