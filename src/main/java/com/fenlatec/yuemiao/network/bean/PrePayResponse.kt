/*
 * Prepay result for an order; wxPrePayResponse and alipayResponse lack defaults, so constructors
 * must pass both.
 */
package com.fenlatec.yuemiao.network.bean

data class PrePayResponse(
    var orderNo: String = "",
    var paymentType: Int = 0,
    var subscribeId: Long = 0,
    var wxPrePayResponse: WxPrePayResponse,
    var wxAppPrePayResponse: String = "",
    var alipayResponse: String
)
