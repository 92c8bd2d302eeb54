/*
 * Holds one page of product rows with its paging figures; all fields default to zero or empty
 * lists.
 */
package com.fenlatec.yuemiao.network.bean


data class DepartmentProductListVo(
    val end: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val pageListSize: Int = 0,
    val pageNumList: List<Int> = emptyList(),
    val pageNumber: Int = 0,
    val rows: List<DepartmentProductListRow> = emptyList(),
    val total: Int = 0
)
