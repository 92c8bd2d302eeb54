/*
 * Holds one encyclopedia entry; flags such as isRecommend, status and yn stay raw Ints and times
 * stay Strings, with no parsing or checks here.
 */
package com.fenlatec.yuemiao.network.bean

data class PopularEncyclopedia(
    val catalogId: Int = 0,
    val createTime: String = "",
    val encyclopaediaType: Int = 0,
    val id: Long = 0,
    val introduction: String = "",
    val isRecommend: Int = 0,
    val modifyTime: String = "",
    val name: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val yn: Int = 0
)
