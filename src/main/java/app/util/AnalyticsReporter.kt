/*
 * Records analytics events in memory and echoes each one to logcat. Callers reach the one shared
 * object through the companion and call one of the named methods. Every named method forwards to
 * report, which appends a list of the event name followed by the arguments to events and logs a
 * line. initWithContext only stores a channel and sets a flag. report doesn't check that flag, so
 * events sent before initialisation are recorded exactly like later ones. Some methods take fixed
 * named parameters and others take a vararg. A few event names have both kinds of overload, so
 * entries under one name can differ in length.
 */
package app.util

import android.content.Context
import android.util.Log

/**
 * The app's event reporter (stands where the analytics SDK was). Events are kept in memory, in
 * order, and logged; nothing leaves the device. Each report* method names one event of the
 * app's tracking plan.
 */
class AnalyticsReporter private constructor() {
    /**
     * Only initWithContext can set this, through the private setter. Once true it stays true,
     * because no method here sets it back to false.
     */
    var initialized = false
        private set
    /**
     * A null channel passed to initWithContext is stored as an empty string. A reader therefore
     * can't tell it apart from an empty channel or from no initialisation at all.
     */
    var channel: String = ""
        private set

    /** Reported events, oldest first: the event name followed by its parameters. */
    val events = mutableListOf<List<Any?>>()

    /**
     * Calling this again replaces the stored channel. It has no effect on events that were already
     * recorded.
     */
    fun initWithContext(context: Context, channel: String?) {
        this.channel = channel.orEmpty()
        initialized = true
    }

    /**
     * Each call adds exactly one entry, and event is always its first element. For example,
     * report("221", "是", null) stores ["221", "是", null] and logs "221 是, null". With no params
     * the entry is just [event], and the log line is the event followed by a trailing space.
     */
    fun report(event: Any, vararg params: Any?) {
        // The spread copies params into a fresh array before listOf wraps it. Later changes to an
        // array the caller spread in therefore don't alter the stored entry. A collection passed
        // without spreading stays a single element.
        events += listOf(event, *params)
        Log.d("AnalyticsReporter", "$event ${params.joinToString()}")
    }

    /** Login result: success (是/否), failure message, -, session, login way, user origin, platform. */
    fun reportEvent221(success: String, failReason: String?, extra: String, sessionId: String?, loginWay: String, userFrom: String?, platform: String) =
        report("221", success, failReason, extra, sessionId, loginWay, userFrom, platform)

    /** A button on the login page. */
    fun reportLoginPageClick(sessionId: String?, button: String) = report("login_page_click", sessionId, button)

    /** Ad exposure: page, placement, ad name, ad id, link, region, position, extra. */
    fun reportEvent264(pageName: String, pageNumber: String, positionName: String?, positionId: Any?, positionUrl: String?, provinceCode: String?, positionIndex: Int, clickLocation: String) =
        report("264", pageName, pageNumber, positionName, positionId, positionUrl, provinceCode, positionIndex, clickLocation)

    // The other events of the tracking plan, each under the name the screens call it by; the
    // parameters are the event's properties in the order the screens pass them.
    fun reportAdClick(uniqueId: Any?, pageName: Any?, positionName: Any?, adId: Any?, scenarioName: Any?, targetUrl: Any?, cityCode: Any?, platform: Any?) = report("reportAdClick", uniqueId, pageName, positionName, adId, scenarioName, targetUrl, cityCode, platform)
    /**
     * Each of these forwards its arguments unchanged and uses its own method name as the event.
     * reportEvent221, reportLoginPageClick and reportEvent264 instead record "221",
     * "login_page_click" and "264". Code that filters events must use those strings.
     */
    fun reportAdEvent(vararg params: Any?) = report("reportAdEvent", *params)
    fun reportAdExposure(vararg params: Any?) = report("reportAdExposure", *params)
    fun reportAdPopupClick(vararg params: Any?) = report("reportAdPopupClick", *params)
    fun reportAdShow(vararg params: Any?) = report("reportAdShow", *params)
    fun reportAdTap(vararg params: Any?) = report("reportAdTap", *params)
    fun reportBannerClick(vararg params: Any?) = report("reportBannerClick", *params)
    fun reportButtonClick(vararg params: Any?) = report("reportButtonClick", *params)
    fun reportCapsuleStripAd(vararg params: Any?) = report("reportCapsuleStripAd", *params)
    fun reportCatalogFilter(vararg params: Any?) = report("reportCatalogFilter", *params)
    fun reportClick(vararg params: Any?) = report("reportClick", *params)
    fun reportDepartmentClick(vararg params: Any?) = report("reportDepartmentClick", *params)
    fun reportDialogClick(vararg params: Any?) = report("reportDialogClick", *params)
    /**
     * Nine fixed parameters, so every entry for this event has ten elements.
     */
    fun reportDoctorHomeClick(eventName: Any?, moduleName: Any?, band: Any?, destUrl: Any?, navigateDepartment: Any?, sZmdOfficeId: Any?, sZmdDepartmentId: Any?, sZmdDepartmentName: Any?, sHospitalCode: Any?) = report("reportDoctorHomeClick", eventName, moduleName, band, destUrl, navigateDepartment, sZmdOfficeId, sZmdDepartmentId, sZmdDepartmentName, sHospitalCode)
    fun reportElementClick(vararg params: Any?) = report("reportElementClick", *params)
    fun reportEntryClick(vararg params: Any?) = report("reportEntryClick", *params)
    fun reportEvent(vararg params: Any?) = report("reportEvent", *params)
    fun reportEvent2(vararg params: Any?) = report("reportEvent2", *params)
    fun reportEvent212(vararg params: Any?) = report("reportEvent212", *params)
    fun reportEvent224(vararg params: Any?) = report("reportEvent224", *params)
    /**
     * The entry keeps the parameter order shown, so element 1 is itemId and element 8 is
     * dependentType. reportOrderSubmit below uses a similar but longer layout of thirteen
     * parameters.
     */
    fun reportEvent232(itemId: Any?, itemName: Any?, vaccineCategory: Any?, price: Any?, onlinePayAmount: Any?, scheduleId: Any?, depaName: Any?, dependentType: Any?) = report("reportEvent232", itemId, itemName, vaccineCategory, price, onlinePayAmount, scheduleId, depaName, dependentType)
    fun reportEvent233(vararg params: Any?) = report("reportEvent233", *params)
    fun reportEvent237(vararg params: Any?) = report("reportEvent237", *params)
    fun reportEvent238(pageDesc: Any?, productId: Any?, productName: Any?, recommendType: Any?) = report("reportEvent238", pageDesc, productId, productName, recommendType)
    fun reportEvent245(vararg params: Any?) = report("reportEvent245", *params)
    fun reportEvent246(vararg params: Any?) = report("reportEvent246", *params)
    fun reportEvent250(vararg params: Any?) = report("reportEvent250", *params)
    fun reportEvent253(vararg params: Any?) = report("reportEvent253", *params)
    fun reportEvent254(vararg params: Any?) = report("reportEvent254", *params)
    fun reportEvent255(vararg params: Any?) = report("reportEvent255", *params)
    fun reportEvent259(vararg params: Any?) = report("reportEvent259", *params)
    fun reportEvent262(vararg params: Any?) = report("reportEvent262", *params)
    fun reportEvent263(vararg params: Any?) = report("reportEvent263", *params)
    fun reportEvent265(vararg params: Any?) = report("reportEvent265", *params)
    fun reportEvent266(vararg params: Any?) = report("reportEvent266", *params)
    /**
     * Although named Noop, this records an entry and logs it exactly like the other methods.
     */
    fun reportEvent266Noop(vararg params: Any?) = report("reportEvent266Noop", *params)
    fun reportEvent268(vararg params: Any?) = report("reportEvent268", *params)
    fun reportEvent269(vararg params: Any?) = report("reportEvent269", *params)
    fun reportEvent270(entity: Any?, content: Any?, bizCategory: Any?) = report("reportEvent270", entity, content, bizCategory)
    fun reportEvent271(entity: Any?, content: Any?, event: Any?, bizCategory: Any?) = report("reportEvent271", entity, content, event, bizCategory)
    fun reportEvent272(vararg params: Any?) = report("reportEvent272", *params)
    fun reportEvent273(vararg params: Any?) = report("reportEvent273", *params)
    fun reportEvent274(vararg params: Any?) = report("reportEvent274", *params)
    /**
     * When a call passes exactly eleven arguments, Kotlin picks this fixed overload over the
     * vararg one below. Both record under "reportEvent276", so the two kinds of entry can't be
     * told apart by name.
     */
    fun reportEvent276(eventName: Any?, elementName: Any?, catalogId: Any?, catalogCustomId: Any?, productId: Any?, depId: Any?, depName: Any?, depCode: Any?, depAreaId: Any?, vaccineCode: Any?, departmentVaccineId: Any?) = report("reportEvent276", eventName, elementName, catalogId, catalogCustomId, productId, depId, depName, depCode, depAreaId, vaccineCode, departmentVaccineId)
    fun reportEvent276(vararg params: Any?) = report("reportEvent276", *params)
    /**
     * This records under its own name, "reportEvent276Extended". Its entries are kept apart from
     * those of reportEvent276.
     */
    fun reportEvent276Extended(vararg params: Any?) = report("reportEvent276Extended", *params)
    fun reportEvent277(vararg params: Any?) = report("reportEvent277", *params)
    fun reportEvent278(vararg params: Any?) = report("reportEvent278", *params)
    fun reportEvent280(vararg params: Any?) = report("reportEvent280", *params)
    fun reportEvent281(vararg params: Any?) = report("reportEvent281", *params)
    fun reportEvent5(vararg params: Any?) = report("reportEvent5", *params)
    fun reportFlashSaleHome(vararg params: Any?) = report("reportFlashSaleHome", *params)
    fun reportLogin(vararg params: Any?) = report("reportLogin", *params)
    fun reportModuleClick(vararg params: Any?) = report("reportModuleClick", *params)
    /**
     * Thirteen fixed parameters give a fourteen-element entry, with canSkipWaitingLine last.
     */
    fun reportOrderSubmit(itemId: Any?, itemName: Any?, vaccineCategory: Any?, customCategory: Any?, price: Any?, postPaymentTrigger: Any?, onlinePayAmount: Any?, scheduleId: Any?, depaName: Any?, recommendationId: Any?, packageManufacturer: Any?, dependentType: Any?, canSkipWaitingLine: Any?) = report("reportOrderSubmit", itemId, itemName, vaccineCategory, customCategory, price, postPaymentTrigger, onlinePayAmount, scheduleId, depaName, recommendationId, packageManufacturer, dependentType, canSkipWaitingLine)
    fun reportPageEvent(vararg params: Any?) = report("reportPageEvent", *params)
    fun reportPageModuleClick(vararg params: Any?) = report("reportPageModuleClick", *params)
    fun reportPopupAdClick(vararg params: Any?) = report("reportPopupAdClick", *params)
    fun reportPopupButtonClick(vararg params: Any?) = report("reportPopupButtonClick", *params)
    fun reportPopupClick(vararg params: Any?) = report("reportPopupClick", *params)
    fun reportPopupExposure(vararg params: Any?) = report("reportPopupExposure", *params)
    fun reportPopupShow(vararg params: Any?) = report("reportPopupShow", *params)
    fun reportPostBrowse(vararg params: Any?) = report("reportPostBrowse", *params)
    fun reportPostClick(vararg params: Any?) = report("reportPostClick", *params)
    fun reportPosterShare(vararg params: Any?) = report("reportPosterShare", *params)
    fun reportPosterShow(vararg params: Any?) = report("reportPosterShow", *params)
    fun reportProductExposure(vararg params: Any?) = report("reportProductExposure", *params)
    /**
     * A call with exactly six arguments resolves to the fixed overload on the next line. Both
     * overloads store under "reportSearch".
     */
    fun reportSearch(vararg params: Any?) = report("reportSearch", *params)
    fun reportSearch(key: Any?, point: Any?, tabName: Any?, type: Any?, isHistoryOrRecommended: Any?, failed: Any?) = report("reportSearch", key, point, tabName, type, isHistoryOrRecommended, failed)
    fun reportSearchResultClick(vararg params: Any?) = report("reportSearchResultClick", *params)
    fun reportSearchResultClickSimple(vararg params: Any?) = report("reportSearchResultClickSimple", *params)
    /**
     * Same six-slot shape as the fixed reportSearch, but the slots are ordered differently:
     * isRecommended comes second here, where point sits in reportSearch. Parse entries by event
     * name, not by length alone.
     */
    fun reportSearchResultClickWithFlag(keyword: Any?, isRecommended: Any?, tabName: Any?, level3ModuleName: Any?, isHistory: Any?, isRequestFailed: Any?) = report("reportSearchResultClickWithFlag", keyword, isRecommended, tabName, level3ModuleName, isHistory, isRequestFailed)
    fun reportSearchSimple(vararg params: Any?) = report("reportSearchSimple", *params)
    fun reportSeckill(vararg params: Any?) = report("reportSeckill", *params)
    fun reportServiceClick(vararg params: Any?) = report("reportServiceClick", *params)
    fun reportShare(vararg params: Any?) = report("reportShare", *params)
    fun reportShareChannel(vararg params: Any?) = report("reportShareChannel", *params)
    fun reportShareEvent(vararg params: Any?) = report("reportShareEvent", *params)
    fun reportShareResult(vararg params: Any?) = report("reportShareResult", *params)
    /**
     * Eleven arguments select this overload. Other counts fall through to the vararg
     * reportStrategyClick under the same event name.
     */
    fun reportStrategyClick(location: Any?, locationName: Any?, component: Any?, articleId: Any?, articleName: Any?, articleUrl: Any?, articleRank: Any?, bilingualRank: Any?, querySuggestRank: Any?, exploreProductRank: Any?, moduleRank: Any?) = report("reportStrategyClick", location, locationName, component, articleId, articleName, articleUrl, articleRank, bilingualRank, querySuggestRank, exploreProductRank, moduleRank)
    fun reportStrategyClick(vararg params: Any?) = report("reportStrategyClick", *params)
    fun reportSubmitSuccess(vararg params: Any?) = report("reportSubmitSuccess", *params)
    fun reportSubscribeAction(vararg params: Any?) = report("reportSubscribeAction", *params)
    fun reportSubscribeEvent(vararg params: Any?) = report("reportSubscribeEvent", *params)
    fun reportVaccineClick(vararg params: Any?) = report("reportVaccineClick", *params)
    fun reportVaccineDetail(vararg params: Any?) = report("reportVaccineDetail", *params)
    fun reportVaccineInfoFill(vararg params: Any?) = report("reportVaccineInfoFill", *params)
    fun reportVaccineList(vararg params: Any?) = report("reportVaccineList", *params)
    fun reportVaccineProductList(vararg params: Any?) = report("reportVaccineProductList", *params)
    fun reportVipBuyPopup(vararg params: Any?) = report("reportVipBuyPopup", *params)
    fun reportVipHomePopupClick(vararg params: Any?) = report("reportVipHomePopupClick", *params)
    fun reportVipStayPopupClick(vararg params: Any?) = report("reportVipStayPopupClick", *params)
    fun reportWantClick(vararg params: Any?) = report("reportWantClick", *params)
    fun reportZoneItemClick(vararg params: Any?) = report("reportZoneItemClick", *params)
    /**
     * send, sendDelayed and sendMessage all record immediately. Nothing here waits, queues or
     * transmits.
     */
    fun send(vararg params: Any?) = report("send", *params)
    fun sendDelayed(vararg params: Any?) = report("sendDelayed", *params)
    fun sendMessage(vararg params: Any?) = report("sendMessage", *params)
    /**
     * This records a "setEventSource" entry. It doesn't change channel or any other state of the
     * reporter.
     */
    fun setEventSource(vararg params: Any?) = report("setEventSource", *params)
    fun track(vararg params: Any?) = report("track", *params)
    fun trackAdClick(vararg params: Any?) = report("trackAdClick", *params)
    fun trackAdExposure(vararg params: Any?) = report("trackAdExposure", *params)
    fun trackAdShow(vararg params: Any?) = report("trackAdShow", *params)
    fun trackClick(vararg params: Any?) = report("trackClick", *params)
    /**
     * A call with exactly six arguments resolves to the fixed overload on the next line. Both
     * overloads record "trackEvent", so entries under that name may have any length.
     */
    fun trackEvent(vararg params: Any?) = report("trackEvent", *params)
    fun trackEvent(sourcePage: Any?, targetPage: Any?, eventElement: Any?, addparam: Any?, param1: Any?, traceId: Any?) = report("trackEvent", sourcePage, targetPage, eventElement, addparam, param1, traceId)
    fun trackItemClick(vararg params: Any?) = report("trackItemClick", *params)
    fun trackPopupClick(vararg params: Any?) = report("trackPopupClick", *params)
    fun trackPopupShow(vararg params: Any?) = report("trackPopupShow", *params)
    fun trackProduct(vararg params: Any?) = report("trackProduct", *params)
    fun trackProductAction(vararg params: Any?) = report("trackProductAction", *params)
    fun trackSeckillClick(vararg params: Any?) = report("trackSeckillClick", *params)
    fun trackSource(vararg params: Any?) = report("trackSource", *params)
    fun trackSubscribeClick(vararg params: Any?) = report("trackSubscribeClick", *params)
    fun trackVaccineClick(vararg params: Any?) = report("trackVaccineClick", *params)
    fun trackVaccineDetail(vararg params: Any?) = report("trackVaccineDetail", *params)
    /**
     * Like sendDelayed, this records at once; no delay is applied.
     */
    fun dispatchDelayed(vararg params: Any?) = report("dispatchDelayed", *params)
    fun reportEntry(vararg params: Any?) = report("reportEntry", *params)
    fun reportEvent239(vararg params: Any?) = report("reportEvent239", *params)
    fun reportEvent252(vararg params: Any?) = report("reportEvent252", *params)
    fun reportMineClick(vararg params: Any?) = report("reportMineClick", *params)
    fun reportVaccineGuideClick(vararg params: Any?) = report("reportVaccineGuideClick", *params)

    companion object {
        @JvmField
        val instance = AnalyticsReporter()

        // Returns the same object as instance. Java callers can use either this static method or
        // the field.
        @JvmStatic
        fun getInstance() = instance
    }
}
