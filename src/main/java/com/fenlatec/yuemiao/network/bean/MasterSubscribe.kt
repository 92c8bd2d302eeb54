/*
 * Holds one subscription record as immutable values: ids, codes, prices and fees as whole numbers,
 * with the subscriber and time kept as preformatted text.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Defaults make absent values 0 or empty strings, never null.
 */
data class MasterSubscribe(
    val couponAmount: Int = 0,
    val isSubscribeAll: Int = 0,
    val linkmanCount: Int = 0,
    val onlinePaymentPrice: Int = 0,
    val productId: Long = 0,
    val productName: String = "",
    val productType: Int = 0,
    val serviceFee: Int = 0,
    val subId: Long = 0,
    val subscribePersonStr: String = "",
    val subscribeTimeStr: String = "",
    val vaccineIndex: Int = 0,
    val depaName: String = "",
    val vaccineCode: String = "",
    val simpleCityName: String = "",
    val catalogCustomName: String = "",
    val catalogCustomId: Long = 0,
    val depaCode: String = "",
    val beansCount: Int = 0,//北豆数量
    val retainBeansCount: Int = 0//剩余北豆数量
)
