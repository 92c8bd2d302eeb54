package com.fenlatec.yuemiao.network.bean

/** A membership price plan: first-purchase, normal and struck-through prices (in yuan). */
data class PricingStrategyItem(
    val id: Long = 0L,
    val name: String = "",
    val firstPrice: Double = 0.0,
    val sellingPrice: Double = 0.0,
    val scribingPrice: Double = 0.0,
)
