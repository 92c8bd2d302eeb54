/*
 * Funnels the screens' tracking calls into one place. Each public method pairs a fixed event name,
 * always the method's own name, with the caller's arguments and hands both through report() to the
 * shared AnalyticsReporter. Only one instance exists: the companion object builds it, and callers
 * reach it through instance or getInstance(). start2 records a device id and sets started, but
 * report() forwards events whatever those fields hold, so calls made before start2 are passed on
 * too. The arguments carry meaning only by their position, since everything is sent as Any? in the
 * order given.
 */
package app.mitavio

import android.content.Context
import app.util.AnalyticsReporter

/**
 * The second event channel of the tracking plan (the numbered trackEventNNN events and the
 * click, exposure and popup events of the home and detail screens). It has no service of its
 * own: every event goes to [AnalyticsReporter], which keeps it in memory and logs it.
 */
class EventTracker private constructor() {
    /**
     * True once start2 has run. Nothing in this class resets it, and report() does not consult it.
     */
    var started = false
        private set
    /**
     * The id last handed to start2. It is null until then, or when start2 was given null.
     */
    var deviceId: String? = null
        private set

    /** Starts the channel once the user has accepted the privacy terms. */
    fun start2(context: Context, deviceId: String?) {
        // A second start2 call overwrites the stored id, even with null, and started stays true.
        this.deviceId = deviceId
        started = true
    }

    /**
     * Passes the event name first, then spreads params after it. A call with no arguments reports
     * the name alone, and null arguments go through as nulls. The result is whatever
     * AnalyticsReporter.report returns.
     */
    private fun report(event: String, vararg params: Any?) = AnalyticsReporter.getInstance().report(event, *params)

    // Each event under the name the screens call it by; the parameters are the event's
    // properties in the order the screens pass them.
    fun postEvent(vararg params: Any?) = report("postEvent", *params)
    /**
     * The vararg methods check neither the count nor the types of their arguments. Whatever the
     * screen passes is reported unchanged.
     */
    fun sendEvent(vararg params: Any?) = report("sendEvent", *params)
    fun track(vararg params: Any?) = report("track", *params)
    fun trackAdClick(vararg params: Any?) = report("trackAdClick", *params)
    fun trackAdExposure(vararg params: Any?) = report("trackAdExposure", *params)
    fun trackArticleClick(vararg params: Any?) = report("trackArticleClick", *params)
    fun trackBannerClick(vararg params: Any?) = report("trackBannerClick", *params)
    fun trackBookClick(vararg params: Any?) = report("trackBookClick", *params)
    fun trackButtonClick(vararg params: Any?) = report("trackButtonClick", *params)
    fun trackCancerOrderSubmit(vararg params: Any?) = report("trackCancerOrderSubmit", *params)
    fun trackCancerOrderView(vararg params: Any?) = report("trackCancerOrderView", *params)
    fun trackCheckupOrderSubmit(vararg params: Any?) = report("trackCheckupOrderSubmit", *params)
    fun trackCheckupOrderView(vararg params: Any?) = report("trackCheckupOrderView", *params)
    fun trackClick(vararg params: Any?) = report("trackClick", *params)
    fun trackContentClick(vararg params: Any?) = report("trackContentClick", *params)
    /**
     * A call with exactly six arguments picks the fixed-arity overload below instead of this one.
     * Both send "trackEvent" with the arguments in the same order, so the report is identical
     * either way.
     */
    fun trackEvent(vararg params: Any?) = report("trackEvent", *params)
    fun trackEvent(keyWord: Any?, isAssociate: Any?, belongPageName: Any?, belongModuleName: Any?, isHistory: Any?, isSearchUrl: Any?) = report("trackEvent", keyWord, isAssociate, belongPageName, belongModuleName, isHistory, isSearchUrl)
    fun trackEvent10008(vararg params: Any?) = report("trackEvent10008", *params)
    fun trackEvent201(vararg params: Any?) = report("trackEvent201", *params)
    fun trackEvent202Default(vararg params: Any?) = report("trackEvent202Default", *params)
    fun trackEvent202Flagged(vararg params: Any?) = report("trackEvent202Flagged", *params)
    fun trackEvent205(vararg params: Any?) = report("trackEvent205", *params)
    /**
     * Thirteen order properties in a fixed order. trackOrderSubmitted takes the same thirteen in
     * the same order and appends channelCode and uFrom.
     */
    fun trackEvent209(departmentVaccineId: Any?, name: Any?, catalogName: Any?, catalogCustomName: Any?, prePrice: Any?, sxt: Any?, price: Any?, departmentCode: Any?, departmentName: Any?, vaccineFactoryType: Any?, vaccineFactoryName: Any?, forFamilyName: Any?, dujiaOrder: Any?) = report("trackEvent209", departmentVaccineId, name, catalogName, catalogCustomName, prePrice, sxt, price, departmentCode, departmentName, vaccineFactoryType, vaccineFactoryName, forFamilyName, dujiaOrder)
    fun trackEvent210(vararg params: Any?) = report("trackEvent210", *params)
    fun trackEvent212(vararg params: Any?) = report("trackEvent212", *params)
    /**
     * Nine module properties, reported in the order of the parameters from moduleTheme to
     * appChannelLevelSecond.
     */
    fun trackEvent213(moduleTheme: Any?, modulePageName: Any?, moduleName: Any?, jumpDest: Any?, moduleLocationIndex: Any?, moduleNameExt: Any?, moduleIdExt: Any?, appChannelLevelFirst: Any?, appChannelLevelSecond: Any?) = report("trackEvent213", moduleTheme, modulePageName, moduleName, jumpDest, moduleLocationIndex, moduleNameExt, moduleIdExt, appChannelLevelFirst, appChannelLevelSecond)
    fun trackEvent223(vararg params: Any?) = report("trackEvent223", *params)
    fun trackEvent224(vararg params: Any?) = report("trackEvent224", *params)
    fun trackEvent225(eventCategory: Any?, eventAction: Any?, eventLabel: Any?, eventValue: Any?, serviceNo: Any?) = report("trackEvent225", eventCategory, eventAction, eventLabel, eventValue, serviceNo)
    fun trackEvent228(vararg params: Any?) = report("trackEvent228", *params)
    fun trackEvent239(vararg params: Any?) = report("trackEvent239", *params)
    fun trackEvent245(vararg params: Any?) = report("trackEvent245", *params)
    fun trackEvent247(patientId: Any?, patientName: Any?, networkId: Any?, networkName: Any?, relationship: Any?) = report("trackEvent247", patientId, patientName, networkId, networkName, relationship)
    fun trackEvent255(vararg params: Any?) = report("trackEvent255", *params)
    /**
     * Holds the same properties as trackEventNoop but in a different order. Here moduleName
     * precedes pageName and extInfo comes last, so the reporter sees these values at different
     * positions for the two events.
     */
    fun trackEvent264(moduleName: Any?, pageName: Any?, blockName: Any?, blockId: Any?, toPage: Any?, vaccineCode: Any?, isRealExp: Any?, extInfo: Any?) = report("trackEvent264", moduleName, pageName, blockName, blockId, toPage, vaccineCode, isRealExp, extInfo)
    fun trackEvent265(contentId: Any?, contentName: Any?, source: Any?) = report("trackEvent265", contentId, contentName, source)
    fun trackEvent266(vararg params: Any?) = report("trackEvent266", *params)
    fun trackEvent268(vararg params: Any?) = report("trackEvent268", *params)
    fun trackEvent270(vararg params: Any?) = report("trackEvent270", *params)
    fun trackEvent271(vararg params: Any?) = report("trackEvent271", *params)
    fun trackEvent274(vararg params: Any?) = report("trackEvent274", *params)
    /**
     * pageName comes first and extInfo sits fifth here, unlike trackEvent264. Calling one method
     * in place of the other would shift values to other positions.
     */
    fun trackEventNoop(pageName: Any?, moduleName: Any?, blockName: Any?, blockId: Any?, extInfo: Any?, toPage: Any?, vaccineCode: Any?, isRealExp: Any?) = report("trackEventNoop", pageName, moduleName, blockName, blockId, extInfo, toPage, vaccineCode, isRealExp)
    fun trackExposure(vararg params: Any?) = report("trackExposure", *params)
    fun trackModuleClick(vararg params: Any?) = report("trackModuleClick", *params)
    fun trackOrderButtonClick(vararg params: Any?) = report("trackOrderButtonClick", *params)
    /**
     * Fifteen values. The first thirteen line up, position for position, with trackEvent209.
     */
    fun trackOrderSubmitted(departmentVaccineId: Any?, name: Any?, catalogName: Any?, catalogCustomName: Any?, prePrice: Any?, sxt: Any?, price: Any?, departmentCode: Any?, departmentName: Any?, vaccineFactoryType: Any?, vaccineFactoryName: Any?, forFamilyName: Any?, dujiaOrder: Any?, channelCode: Any?, uFrom: Any?) = report("trackOrderSubmitted", departmentVaccineId, name, catalogName, catalogCustomName, prePrice, sxt, price, departmentCode, departmentName, vaccineFactoryType, vaccineFactoryName, forFamilyName, dujiaOrder, channelCode, uFrom)
    fun trackPageContentClick(vararg params: Any?) = report("trackPageContentClick", *params)
    fun trackPopupClick(vararg params: Any?) = report("trackPopupClick", *params)
    fun trackPopupExposure(vararg params: Any?) = report("trackPopupExposure", *params)
    fun trackPopupShow(vararg params: Any?) = report("trackPopupShow", *params)
    fun trackPopupView(vararg params: Any?) = report("trackPopupView", *params)
    fun trackPostClick(vararg params: Any?) = report("trackPostClick", *params)
    fun trackProductClick(vararg params: Any?) = report("trackProductClick", *params)
    fun trackRecommendClick(vararg params: Any?) = report("trackRecommendClick", *params)
    fun trackRecommendationClick(vararg params: Any?) = report("trackRecommendationClick", *params)
    fun trackRecommendationContentClick(vararg params: Any?) = report("trackRecommendationContentClick", *params)
    fun trackResultClick(vararg params: Any?) = report("trackResultClick", *params)
    fun trackSearchClick(vararg params: Any?) = report("trackSearchClick", *params)
    fun trackSearchResultClick(vararg params: Any?) = report("trackSearchResultClick", *params)
    fun trackServiceClick(vararg params: Any?) = report("trackServiceClick", *params)
    fun trackShow(vararg params: Any?) = report("trackShow", *params)
    fun trackSubscribeAction(vararg params: Any?) = report("trackSubscribeAction", *params)
    fun trackVaccineOrderView(vararg params: Any?) = report("trackVaccineOrderView", *params)
    fun trackRegionSubscribe(vararg params: Any?) = report("trackRegionSubscribe", *params)
    fun trackRetainPop(vararg params: Any?) = report("trackRetainPop", *params)
    fun trackVaccineView(vararg params: Any?) = report("trackVaccineView", *params)

    /**
     * Builds the single instance when the companion is first used. The private constructor keeps
     * other code from making more.
     */
    companion object {
        // Exposes instance to Java as a plain static field, next to getInstance(). Both give the
        // same object.
        @JvmField
        val instance = EventTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
