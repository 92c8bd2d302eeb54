/*
 * Pairs a guide's title and url with editable content.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Only content can be reassigned after construction.
 */
data class VaccineGuide(
    val title: String = "",
    val url: String = "",
    var content: String = ""
)
