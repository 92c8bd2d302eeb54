/*
 * Maps each subscription status code to a description; codes don't follow declaration order.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Look a status up by value, not ordinal.
 */
enum class SUBSCRIBESTATUS(val value: Int, val desc: String) {
    SUBSCRIBE(1, "可预约"),
    UNSUBSCRIBE(5, "不能预约/订阅，整条置灰"),
    SUBSCRIBETO(2, "可订阅"),
    SOMESUBSCRIBETO(4, "部分用户可预约，整条黑色"),
    SUBSCRIBETO2(3, "可订阅"),
    LACK(6, "缺货"),
}
