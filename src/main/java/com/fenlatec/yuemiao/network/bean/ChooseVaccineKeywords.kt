/*
 * Describes one search keyword entry with click counts, ordering, status flags and jump targets;
 * every field defaults to zero, one, or an empty string.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * 搜索热点
 */
data class ChooseVaccineKeywords(
    var clickNum: Int = 0,
    var clickPersonNum: Int = 0,
    var createTime: String = "",
    var id: Long = 0,
    var modifyTime: String = "",
    var name: String = "",
    var orderSort: Int = 0,
    var status: Int = 0,
    var yn: Int = 0,
    val type: Int = 1,
    val jumpUrl: String = "", // 跳转的东西
    val appJumpUrl: String = "",
    val position: String = "",
    val hot: Int = 0, // 是否热点
    val similarWords: String = "", // 类似的词条
) {
    /**
     * Computed on each read from appJumpUrl alone; jumpUrl takes no part in it.
     */
    val url: String
        get() = appJumpUrl
}
