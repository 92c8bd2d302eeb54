package analytics

import app.util.AnalyticsReporter
import org.json.JSONObject

/**
 * The statistics channel of the clinic, check-up and wiki screens. It has no service of its
 * own: every event goes to [AnalyticsReporter], which keeps it in memory and logs it.
 */
class StatsReporter private constructor() {
    private fun report(event: String, vararg params: Any?) = AnalyticsReporter.getInstance().report(event, *params)
    fun postEvent(eventId: Int, params: JSONObject) = report("postEvent", eventId, params)

    // Each event under the name the screens call it by; the parameters are the event's
    // properties in the order the screens pass them.
    fun reportCheckUpClick(vararg params: Any?) = report("reportCheckUpClick", *params)
    fun reportClinicHomeEvent(moduleName: Any?, tagName: Any?, positionInfoDetail: Any?, tagUrl: Any?, tagLocateNo: Any?, organizationId: Any?, cityId: Any?, position1FirstName: Any?, position1FirstCode: Any?) = report("reportClinicHomeEvent", moduleName, tagName, positionInfoDetail, tagUrl, tagLocateNo, organizationId, cityId, position1FirstName, position1FirstCode)
    fun reportEvent(vararg params: Any?) = report("reportEvent", *params)
    fun reportEvent232(vararg params: Any?) = report("reportEvent232", *params)
    fun reportEvent239(vararg params: Any?) = report("reportEvent239", *params)
    fun reportEvent245(vararg params: Any?) = report("reportEvent245", *params)
    fun reportEvent252(vararg params: Any?) = report("reportEvent252", *params)
    fun reportEvent255(vararg params: Any?) = report("reportEvent255", *params)
    fun reportEvent271(vararg params: Any?) = report("reportEvent271", *params)
    fun reportOrderSubmitEvent(vararg params: Any?) = report("reportOrderSubmitEvent", *params)
    fun reportResultClick(vararg params: Any?) = report("reportResultClick", *params)
    fun reportSearchEvent(vararg params: Any?) = report("reportSearchEvent", *params)
    fun reportSearchResultWithFlag(vararg params: Any?) = report("reportSearchResultWithFlag", *params)
    fun reportStrategyEvent(moduleName: Any?, funcName: Any?, tagName: Any?, tagId: Any?, tagTitle: Any?, tagUrl: Any?, tagLocateNo: Any?, subTagName: Any?, subTagUrl: Any?, position1FirstName: Any?, position1FirstCode: Any?) = report("reportStrategyEvent", moduleName, funcName, tagName, tagId, tagTitle, tagUrl, tagLocateNo, subTagName, subTagUrl, position1FirstName, position1FirstCode)
    fun reportSubscriptionEvent(vararg params: Any?) = report("reportSubscriptionEvent", *params)
    fun stubReport(vararg params: Any?) = report("stubReport", *params)

    companion object {
        @JvmField
        val instance = StatsReporter()

        @JvmStatic
        fun getInstance() = instance
    }
}
