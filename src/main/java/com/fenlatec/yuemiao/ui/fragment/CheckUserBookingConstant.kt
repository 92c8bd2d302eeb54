package com.fenlatec.yuemiao.ui.fragment

/**
 * IsCanSubscribeResp.typeCode: what the chosen linkman may do with a clinic's vaccine
 * (the vaccine detail page turns each into its button label and action). 0 and 1 are the
 * backend's "may book" and "already holds a booking of this vaccine".
 */
object CheckUserBookingConstant {
    /** 立即预约: stock is open for booking now. */
    const val CAN_APPOINTMENT = 0
    /** 立即订阅: not bookable now, the user may subscribe to stock news. */
    const val CAN_SUBSCRIBE = 2
    /** 立即订阅: the linkman is a registered user of the clinic. */
    const val IS_USER = 3
    /** 立即订阅: the linkman is not yet a user of the clinic. */
    const val NOT_USER = 4
    /** 已订阅: already booked / subscribed. */
    const val ALREADY = 1
    /** 即将开售: sale not started. */
    const val REQUERING = 5
    /** 无接种次数: no doses left for the linkman. */
    const val NUM_NOT_ENOUGH = 6
    /** 今日停售: sale stopped today. */
    const val TODAY_OFF = 7
    /** 已售罄: sold out. */
    const val SOLD_OUT = 8
    /** 无资质: the linkman does not qualify. */
    const val NO_PERMISSION = 9
}
