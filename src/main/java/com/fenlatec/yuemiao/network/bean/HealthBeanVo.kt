/*
 * Holds counts and a sign flag; only healthBeansCount is a var, so it alone can be reassigned
 * after construction.
 */
package com.fenlatec.yuemiao.network.bean

data class HealthBeanVo(
    val overdueCount: Int = 0,
    val overdueDays: String = "",
    val usableCount: Int = 0,
    var healthBeansCount: Long = 0,
    val exchangeableGoodsCount: Int = 0,
    val isSign: Boolean = false
)
