/*
 * Carries a list of date strings and a count of subscribe days, which default to an empty list and
 * zero.
 */
package com.fenlatec.yuemiao.network.bean

data class DepartmentProductWorkDaysVo(
    val dateList: List<String> = listOf(),
    val subscribeDays: Int = 0
)
