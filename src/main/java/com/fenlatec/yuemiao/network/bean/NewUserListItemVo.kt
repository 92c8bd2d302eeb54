/*
 * Holds one user list entry with a nested prize record as immutable data. Every property has a
 * default, so an instance can be built with no arguments and omitted values become zero, empty
 * text or an empty Prize.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Flag-like fields such as isUse, isPopRemind and yn are plain Ints with no range check, and times
 * such as now stay unparsed strings.
 */
@StabilityInferred(parameters = 0)
data class NewUserListItemVo(
    val activityId: Int = 0,
    val activityName: String = "",
    val createTime: String = "",
    val effectiveDate: String = "",
    val now: String = "",
    val exchangeUrl: String = "",
    val id: Int = 0,
    val isPopRemind: Int = 0,
    val isUse: Int = 0,
    val modifyTime: String = "",
    val platform: Int = 0,
    val prize: Prize = Prize(),
    val prizeId: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val useTime: String = "",
    val userId: Int = 0,
    val content: String = "",
    val yn: Int = 0
) {
    /**
     * The prize field defaults to an all-default Prize, so it is never null; equality compares all
     * fifteen fields.
     */
    @StabilityInferred(parameters = 0)
    data class Prize(
        val addUserName: String = "",
        val content: String = "",
        val createTime: String = "",
        val day: Int = 0,
        val id: Int = 0,
        val modifyTime: String = "",
        val name: String = "",
        val remark: String = "",
        val status: Int = 0,
        val stock: Int = 0,
        val stockType: Int = 0,
        val type: Int = 0,
        val updateUserName: String = "",
        val url: String = "",
        val yn: Int = 0
    )
}
