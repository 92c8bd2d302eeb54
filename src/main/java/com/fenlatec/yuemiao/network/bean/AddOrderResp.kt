/*
 * Holds an order-placement reply: the order number as both Long and String, optional prepay data,
 * and a group id defaulting to 0.
 */
package com.fenlatec.yuemiao.network.bean

data class AddOrderResp(
    var subscribeId : Long   = 0,
    val subNo: Long, //订单号 order_id
    val subNoStr: String,   //字符串形式的订单号
    val wxPrePayResponse: WxPrePayResponse? = null,
    val multipleSubNo: Long = 0, //预约组id

)
