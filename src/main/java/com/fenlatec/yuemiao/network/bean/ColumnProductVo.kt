package com.fenlatec.yuemiao.network.bean

/**
 * A product in a home column: productType 1 vaccine, 2 check-up, 3 screening; prices in yuan,
 * activityPrice -1 when there is no activity price.
 */
data class ColumnProductVo(
    val productId: Long = 0L,
    val productType: Int = 0,
    val productName: String = "",
    val reportName: String = "",
    val coverImg: String = "",
    val price: Double = 0.0,
    val activityPrice: Double = -1.0,
    val subscribeNum: Long = 0L,
)
