/*
 * Holds feedback content and an email address, both defaulting to empty strings.
 */
package com.fenlatec.yuemiao.network.bean

data class Advice(
    var content: String = "",
    var email: String = ""
)
