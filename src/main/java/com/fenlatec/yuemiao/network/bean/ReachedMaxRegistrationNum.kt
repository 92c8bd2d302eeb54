/*
 * Booking cap with a status flag; the status defaults to 1, meaning the cap has not been reached.
 */
package com.fenlatec.yuemiao.network.bean

data class ReachedMaxRegistrationNum(
    /**
     * 预约人数上限
     */
    val maxRegistrationNum: Long = 0,
    /**
     * 接听状态（0 达到上限，1 没有达到上限）
     */
    val subscribeStatus :Int = 1
)
