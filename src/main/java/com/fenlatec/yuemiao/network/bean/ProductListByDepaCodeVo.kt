/*
 * One page of Row results with its paging counters; every field defaults to zero or empty.
 */
package com.fenlatec.yuemiao.network.bean

data class ProductListByDepaCodeVo(
    val end: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val pageListSize: Int = 0,
    val pageNumList: List<Int> = emptyList(),
    val pageNumber: Int = 0,
    val rows: List<Row> = emptyList(),
    val total: Int = 0
)
