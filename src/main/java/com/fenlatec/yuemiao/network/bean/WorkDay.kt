/*
 * Holds a list of date strings and a day count, defaulting to empty and zero.
 */
package com.fenlatec.yuemiao.network.bean

data class WorkDay(
    var dateList: List<String> = emptyList(),
    var subscribeDays: Int=0
)
