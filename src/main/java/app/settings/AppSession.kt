package app.settings

import android.content.Context
import app.util.AnalyticsReporter
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import java.util.UUID

/**
 * The current app session: one id per process start, the signed-in user (handed over by the
 * login code through [setUser]) and the page being shown, sent with the analytics events. The
 * getters are the names the screens use for the same values. Page events ($AppViewScreen /
 * $AppPageLeave) pass the screen's event callback first, which may rewrite their "$title".
 */
class AppSession private constructor() {
    @get:JvmName("sessionIdValue")
    var sessionId: String = UUID.randomUUID().toString()
        private set

    val userProfileToken: String get() = sessionId
    fun getTrackingId(): String = sessionId
    fun getSessionId(): String = sessionId

    /** The signed-in user's id, or "" when nobody is signed in. */
    @get:JvmName("userIdValue")
    var userId: String = ""
        private set

    @get:JvmName("userNameValue")
    var userName: String = ""
        private set
    var mobile: String = ""
        private set
    private var member = false

    /** The user who signed in (id, name, phone, membership), or nobody (null id) after logout. */
    fun setUser(id: Long?, name: String?, mobile: String?, member: Boolean) {
        userId = id?.toString().orEmpty()
        userName = name.orEmpty()
        this.mobile = mobile.orEmpty()
        this.member = member
    }

    fun userId() = userId
    fun getUserId() = userId
    fun getCurrentUserId() = userId
    fun getAccountId() = userId
    fun getLoginId() = userId
    fun currentUserId() = userId

    /** The user id once signed in, else the session id. */
    fun getDistinctId() = userId.ifEmpty { sessionId }

    fun userName() = userName
    fun getAccountName() = userName
    fun phone() = mobile
    fun getLoginStatus() = if (userId.isNotEmpty()) "已登录" else "未登录"
    fun getUserType() = if (member) "会员" else "非会员"

    /** The region the screens work in (set by the region choice). */
    var regionCode: String = ""
    var regionName: String = ""
    fun getLocationCode() = regionCode
    fun getLocationName() = regionName
    fun getCityCode() = regionCode
    fun getCityName() = regionName

    /** The install channel, also the default source ("uFrom") of a visit (set at start-up). */
    var channel: String = ""
    val defaultFrom: String get() = channel

    /** Values the tracking plan has but this app never sets. */
    fun getHospitalVisitType() = ""
    fun getRegistrationLevel() = ""
    fun getDefaultKeyword() = ""
    fun getPersonalRecommend() = ""

    /** The page now shown and the one before it (the referrer). */
    private var title = ""
    private var referrer = ""
    fun pageTitle() = title
    fun pageName() = title
    fun setPageTitle(title: String) { this.title = title }
    fun updatePageTitle(title: String) = setPageTitle(title)
    fun getEventSource() = referrer
    fun getReferrerPage() = referrer
    fun getReferrer() = referrer
    fun getSourcePageId() = referrer

    private var callback: Handler2? = null
    fun setTrackEventCallback(callback: Handler2?) { this.callback = callback }
    fun setTrackEventCallBack(callback: Handler2?) = setTrackEventCallback(callback)
    fun setEventListener(callback: Handler2?) = setTrackEventCallback(callback)

    /** Records a page event after the screen's callback has seen (and maybe rewritten) it. */
    fun trackPageEvent(event: String, pageTitle: String) {
        val properties = JSONObject().put("\$title", pageTitle)
        if (callback?.onEvent(event, properties) == false) return
        AnalyticsReporter.getInstance().report(event, properties.optString("\$title"))
    }

    /** A page came to the front: it becomes the current page, the previous one the referrer. */
    fun viewScreen(pageTitle: String) {
        if (pageTitle != title) referrer = title
        title = pageTitle
        trackPageEvent("\$AppViewScreen", pageTitle)
    }

    fun leaveScreen(pageTitle: String) = trackPageEvent("\$AppPageLeave", pageTitle)

    private fun reset() {
        sessionId = UUID.randomUUID().toString()
        setUser(null, null, null, false)
        title = ""
        referrer = ""
        callback = null
    }

    companion object {
        private val theSession = AppSession()

        @JvmStatic
        fun getInstance() = theSession

        @JvmStatic
        fun instance() = theSession

        @JvmStatic
        fun current() = theSession

        @JvmStatic
        fun shared() = theSession

        @JvmStatic
        fun currentUser() = theSession

        @JvmStatic
        fun getUser() = theSession

        @JvmStatic
        val session get() = theSession

        /** Small values the screens keep across starts (e.g. the day a tip was last shown). */
        private val prefs get() = Utils.getApp().getSharedPreferences("app_session", Context.MODE_PRIVATE)

        @JvmStatic
        fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

        @JvmStatic
        fun put(key: String, value: Any?) {
            prefs.edit().putString(key, value?.toString()).apply()
        }

        /** Consent withdrawn: a new session starts and nothing of the old one is kept. */
        @JvmStatic
        fun clearSession() = theSession.reset()
    }
}
