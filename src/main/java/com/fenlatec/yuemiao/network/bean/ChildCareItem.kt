/*
 * Holds one child-care item's title, cover image, link, price and counts; only promoteId defaults
 * to null.
 */
package com.fenlatec.yuemiao.network.bean

data class ChildCareItem(
    val id: Int = 0,
    val title: String = "",
    val coverImg: String = "",
    val productCode: String = "",
    val linkUrl: String = "",
    val price: Int = 0,
    val appointmentQty: Int = 0,
    val pvQty: Int = 0,
    val promoteId: Int? = null
)
