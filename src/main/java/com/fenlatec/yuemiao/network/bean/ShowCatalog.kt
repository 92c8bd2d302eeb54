/*
 * Immutable catalog record; numeric fields default to zero and string fields to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class ShowCatalog(
    val catalogIcon: String = "",
    val id: Long = 0,
    val isShow: Int = 0,
    val name: String = "",
    val showIndex: Int = 0,
    val templateColour: Int = 0,
    val templateDraw: String = ""
)
