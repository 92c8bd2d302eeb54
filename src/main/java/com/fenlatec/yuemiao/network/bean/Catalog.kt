/*
 * Plain catalog record whose fields all default, so it builds without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class Catalog(
    val createTime: String = "",
    val id: Long = 0L,
    val modifyTime: String = "",
    val name: String = "",
    val showIndex: Int = 0,
    val yn: Int = 0,
)
