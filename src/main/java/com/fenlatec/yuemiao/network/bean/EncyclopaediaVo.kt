/*
 * Immutable value for one encyclopaedia entry, with nested associated info, summary info and a
 * list of modules.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every field has a default, so the entry can be built with no arguments: id falls back to -1, and
 * the rest to zero or empty.
 */
data class EncyclopaediaVo(
    val associatedInfo: AssociatedInfo = AssociatedInfo(),
    val catalogId: Int = 0,
    val createTime: String = "",
    val encyclopaediaType: Int = 0,
    val id: Long = -1,
    val isRecommend: Int = 0,
    val modifyTime: String = "",
    val modules: List<Module> = emptyList(),
    val name: String = "",
    val sort: Int = 0,
    val status: Int = 0,
    val summaryInfo: SummaryInfo = SummaryInfo(),
    val yn: Int = 0,
    val moduleTitleList: List<String> = emptyList()
)
