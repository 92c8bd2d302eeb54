/*
 * Product list query: filters default to null, paging starts at offset 0 with limit 10.
 */
package com.fenlatec.yuemiao.network.bean

data class CheckUpProductListReq(
    val regionCode: String? = null,
    val catalogId: Long? = null,
    val sortType: Int? = null,
    val searchArea: Int? = null,
    val offset: Int = 0,
    val limit: Int = 10,
    val latitude: Double? = null,
    val longitude: Double? = null
)
