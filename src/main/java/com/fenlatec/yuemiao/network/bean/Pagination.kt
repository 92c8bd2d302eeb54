/*
 * Carries one page of T rows plus paging counters; statisticsGroups alone has no default, so every
 * construction must pass it.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * rows and pageNumList default to empty lists but are nullable, so readers must handle null.
 */
data class Pagination<T> (
    //总页数大小
    var end: Int = 0,
    //页大小
    var limit: Int = 0,
    //页起始位置
    var offset: Int = 0,
    //页码个数
    var pageListSize: Int = 0,
    //页码
    var pageNumList: List<Int>? = emptyList(),
    //页号
    var pageNumber: Int = 0,
    //数据，分页时大量数据也会有，但是显示运行每页一个
    var rows: MutableList<T>? = ArrayList(),
    val statisticsGroups: StatisticsGroups,
    //总数据量
    var total: Int = 0,
    var totalDesc: String = "",
    var extCode: Int = 0,
    var extParam:ExtParam = ExtParam(),
    var sa: String? = ""
)
