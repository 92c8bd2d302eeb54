/*
 * Holds one page of a paged list: paging counters at the top level and the page's entries in rows.
 * Every constructor parameter has a default, so a no-argument instance has zeros, empty strings,
 * empty lists and false.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * total is a Long while the other counters are Int, and totalDesc is a separate String that is not
 * derived from total here.
 */
data class HomeChooseVaccine(
    val end: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val pageListSize: Int = 0,
    val pageNumList: List<Int> = emptyList(),
    val pageNumber: Int = 0,
    val rows: List<Row> = emptyList(),
    val total: Long = 0,
    val totalDesc: String = ""
) {
    /**
     * Referenced from outside as HomeChooseVaccine.Row. isCollect is a Boolean but isLiked is an
     * Int, so the two flags are checked differently.
     */
    data class Row(
        val allLikeNum: Int = 0,
        val allNumPerson: Int = 0,
        val allNumPersonApp: Int = 0,
        val allReadNum: Int = 0,
        val applyTo: Int = 0,
        val content: String = "",
        val createTime: String = "",
        val digest: String = "",
        val id: Long = 0,
        val imgUrl: String = "",
        val isCollect: Boolean = false,
        val isLiked: Int = 0,
        val moduleId: Long = 0,
        val price: Int = 0,
        val professorDepa: String = "",
        val professorName: String = "",
        val professorPosition: String = "",
        val shareImgUrl: String = "",
        val tagId: Int = 0,
        val tagName: String = "",
        val title: String = "",
        val type: Int = 0,
        val url: String = "",
        val auditInfo: Int = 0,
        val auditDoctorName: String = "",
        val auditDoctorInfo: String = "",
    )
}
