/*
 * Mutable icon, id and name strings, all defaulting to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class Button(
    var icon: String = "",
    var id: String = "",
    var name: String = ""
)
