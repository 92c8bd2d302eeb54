/*
 * Mutable pair of a jumpUrl and an isOpen flag, defaulting to empty and false.
 */
package com.fenlatec.yuemiao.network.bean

data class AiIcon(
    var jumpUrl: String = "",
    var isOpen: Boolean = false
)
