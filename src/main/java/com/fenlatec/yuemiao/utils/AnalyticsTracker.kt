package com.fenlatec.yuemiao.utils

import app.util.AnalyticsReporter

/**
 * The event channel of the booking, check-up and home banner screens. It has no service of its
 * own: every event goes to [AnalyticsReporter], which keeps it in memory and logs it.
 */
class AnalyticsTracker private constructor() {
    private fun report(event: String, vararg params: Any?) = AnalyticsReporter.getInstance().report(event, *params)

    // Each event under the name the screens call it by; the parameters are the event's
    // properties in the order the screens pass them.
    fun reportClick(vararg params: Any?) = report("reportClick", *params)
    fun reportEvent(vararg params: Any?) = report("reportEvent", *params)
    fun trackAdClick(vararg params: Any?) = report("trackAdClick", *params)
    fun trackBooking(vararg params: Any?) = report("trackBooking", *params)
    fun trackButtonClick(vararg params: Any?) = report("trackButtonClick", *params)
    fun trackCategoryClick(vararg params: Any?) = report("trackCategoryClick", *params)
    fun trackClick(vararg params: Any?) = report("trackClick", *params)
    fun trackEvent(vararg params: Any?) = report("trackEvent", *params)
    fun trackGroupClick(groupId: Any?, moduleName: Any?, tag: Any?, page: Any?, index: Any?) = report("trackGroupClick", groupId, moduleName, tag, page, index)
    fun trackPagePromotion(page: Any?, groupId: Any?, promotionName: Any?, promotionId: Any?, promotionLink: Any?, promotionPosition: Any?, promotionIndex: Any?, promotionArea: Any?) = report("trackPagePromotion", page, groupId, promotionName, promotionId, promotionLink, promotionPosition, promotionIndex, promotionArea)
    fun trackPromotionClick(moduleName: Any?, promotionName: Any?, promotionPosition: Any?, promotionCreativeIndex: Any?, promotionId: Any?) = report("trackPromotionClick", moduleName, promotionName, promotionPosition, promotionCreativeIndex, promotionId)

    companion object {
        @JvmField
        val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
