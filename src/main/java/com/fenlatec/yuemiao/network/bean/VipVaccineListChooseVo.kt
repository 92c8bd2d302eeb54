/*
 * Holds one page of VIP vaccine list results: the paging counters plus the rows on that page.
 * Every field has a default, so a no-argument constructor yields zeros, empty lists and empty
 * strings.
 */
package com.fenlatec.yuemiao.network.bean

data class VipVaccineListChooseVo(
    val end: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val pageListSize: Int = 0,
    val pageNumList: List<Int> = emptyList(),
    val pageNumber: Int = 0,
    val rows: List<Row> = emptyList(),
    val total: Int = 0,
    val totalDesc: String = ""
) {
    /**
     * Each row is one list entry; id is a Long while the catalog ids are Int.
     */
    data class Row(
        val catalogCustomId: Int = 0,
        val catalogCustomName: String = "",
        val catalogId: Int = 0,
        val catalogName: String = "",
        val createTime: String = "",
        val id: Long = 0,
        val label: String = "",
        val modifyTime: String = "",
        val num: Int = 0,
        val orderSort: Int = 0,
        val status: Int = 0,
        val yn: Int = 0
    )
}
