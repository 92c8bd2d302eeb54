/*
 * Catalog record that nests lists of custom entries, labels and vaccines; every field has a
 * default, so it builds without arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class CatalogVo(
    var catalogCustoms: List<CatalogCustom> = arrayListOf(),
    var createTime: String = "",
    var iconUrl: String = "",
    var id: Long = 0L,
    var imgUrl: String = "",
    var labels: List<Label> = emptyList(),
    var modifyTime: String = "",
    var moreUrl: String = "",
    var name: String = "",
    var showIndex: Int = 0,
    var vaccines: List<Vaccine> = emptyList(),
    val encyclopaediaId: Long? = null,
    var yn: Int = 0
)
