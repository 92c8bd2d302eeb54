/*
 * Module record holding a list of sections; every field defaults to an empty or zero value.
 */
package com.fenlatec.yuemiao.network.bean

data class Module(
    val createTime: String = "",
    val encyclopaediaEntryId: Int = 0,
    val id: Int = 0,
    val modifyTime: String = "",
    val sections: List<Section> = emptyList(),
    val sort: Int = 0,
    val title: String = "",
    val yn: Int = 0
)
