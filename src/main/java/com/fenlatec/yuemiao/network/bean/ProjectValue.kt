/*
 * A named project entry linked to a product by productId, with its content, detection and
 * timestamps.
 */
package com.fenlatec.yuemiao.network.bean

data class ProjectValue(
    val content: String = "",
    val createTime: String = "",
    val detection: String = "",
    val id: Long = 0,
    val modifyTime: String = "",
    val name: String = "",
    val productId: Long = 0,
    val yn: Int = 0
)
