/*
 * Holds one page of physical appointment rows plus paging numbers; every field defaults to zero or
 * empty, so a missing value reads as an empty page.
 */
package com.fenlatec.yuemiao.network.bean

data class PhysicalAppointmentListVo(
    val end: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val pageListSize: Int = 0,
    val pageNumList: List<Int> = emptyList(),
    val pageNumber: Int = 0,
    val rows: List<PhysicalAppointmentListRow> = emptyList(),
    val total: Int = 0
)
