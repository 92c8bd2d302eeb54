/*
 * Pairs a title with its content, both defaulting to empty strings.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccineDetailContent(
    val content: String = "",
    val title: String = ""
)
