/*
 * Holds one catalog item's text, links and images; every property defaults to zero or an empty
 * string.
 */
package com.fenlatec.yuemiao.network.bean

data class EncyclopaediaCatalogVo(
    val catalogId: Int = 0,
    val encyclopaediaEntryId: Int = 0,
    val iconUrl: String = "",
    val imgUrl: String = "",
    val introduction: String = "",
    val moreUrl: String = "",
    val name: String = "",
    val title: String = ""
)
