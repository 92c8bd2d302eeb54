/*
 * Holds one encyclopaedia entry; every field has a default, so partial instances can be built.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * With anchorPoint true and only name set, an instance serves as a category heading in a flattened
 * list.
 */
data class Encyclopaedia(
    val catalogId: Int = 0,
    val createTime: String = "",
    val encyclopaediaType: Int = 0,
    val id: Long = 0L,
    val isRecommend: Int = 0,
    val modifyTime: String = "",
    val name: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val yn: Int = 0,
    var anchorPoint: Boolean = false
) {
}
