/*
 * Category record holding its encyclopaedia entries, sort position and status flags, each
 * defaulting to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class CategoryVo(
    val createTime: String = "",
    val encyclopaediaList: List<Encyclopaedia> = emptyList(),
    val id: Int = 0,
    val modifyTime: String = "",
    val name: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val yn: Int = 0
)
