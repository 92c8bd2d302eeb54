/*
 * Holds content, title and url; only title can be reassigned after construction.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccineArticleVo(
    val content: String = "",
    var title: String = "",
    val url: String = ""
)
