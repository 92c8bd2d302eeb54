/*
 * Mutable holder pairing master and slave amount details, each with its own need-to-pay flag, plus
 * integer totals; every property has a default, so no-argument construction works.
 */
package com.fenlatec.yuemiao.network.bean

data class CalSsySubscribePrice(
    var depaCode: String = "",
    var handyType: Int = -1,
    var masterAmountInfo: MasterAmountInfo = MasterAmountInfo(),
    var masterIsNeedPay: Boolean = false,
    var multiLinkman: Boolean = false,
    var slaveAmountInfo: SlaveAmountInfo = SlaveAmountInfo(),
    var slaveIsNeedPay: Boolean = false,
    var thirdPartSplitDepa: String = "",
    var totalCouponAmount: Int = 0,
    var totalRealAmount: Int = 0
)
