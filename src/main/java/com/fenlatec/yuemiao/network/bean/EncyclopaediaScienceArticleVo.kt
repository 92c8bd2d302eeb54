/*
 * Holds one science article's summary: title, image, read count and creation time.
 */
package com.fenlatec.yuemiao.network.bean

data class EncyclopaediaScienceArticleVo(
    val createTime: String = "",
    val id: Int = 0,
    val imgUrl: String = "",
    val readNum: Int = 0,
    val title: String = ""
)
