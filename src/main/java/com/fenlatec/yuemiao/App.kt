package com.fenlatec.yuemiao

import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jaaksi.pickerview.picker.BasePicker
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.network.ApiService
import app.network.YueMiaoNetwork
import app.settings.AppSession
import app.ui.fragment.PaymentMethod
import app.util.ResultLiveData
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.DisplaySettingVo
import com.fenlatec.yuemiao.network.bean.GeoResp
import com.fenlatec.yuemiao.network.bean.H5GiveCookie
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.network.bean.YueMiaoURL
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.google.gson.Gson
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLDecoder
import java.util.UUID

/**
 * The Application. Its companion is what the code reaches as `App.…`: the code calls each thing
 * under several names, and every name leads to one object — the API service built by
 * [YueMiaoNetwork], the key-value store [kvStore], the session (user, token, flags; the
 * companion itself, also reached as `state`, `session`, `appState`, …), the event streams and the
 * SDK handles.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        // A new process (or a new test) starts with no session, a store bound to this
        // application and a freshly built API client (base URL setting and cookies read anew).
        store = null
        ui = null
        token = null
        loggedIn = false
        YueMiaoNetwork.reset()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderFactory())
        BasePicker.sDefaultDialogCreator = BasePicker.IGlobalDialogCreator { YueMiaoPickerDialog(it) }
        // A later launch (privacy accepted before) restores the stored session here.
        if (isPrivacyAgreed()) preInit(this)
        // and, for a restored session, starts the survey SDK (the login screen starts it for a new login)
        initSdk()
    }

    /** Events sent through [eventBus]. */
    enum class AppEvent { LOGIN_SUCCESS, LOGOUT, CACHE_CLEARED }

    /** Older name of [AppEvent]. */
    object Event {
        val LOGIN_SUCCESS = AppEvent.LOGIN_SUCCESS
        val LOGOUT = AppEvent.LOGOUT
        val CACHE_CLEARED = AppEvent.CACHE_CLEARED
    }

    /** Routes posted events: [AppEvent]s to [appEvents], (method, paid) pairs to [payResultFlow]. */
    class EventBus internal constructor() {
        fun post(event: Any) {
            when (event) {
                is AppEvent -> appEvents.tryEmit(event)
                is Pair<*, *> -> payResultFlow.tryEmit(
                    (event.first as? PaymentMethod ?: PaymentMethod.WechatPay) to (event.second == true)
                )
            }
        }
        fun publish(event: Any) = post(event)
        fun track(event: Any) = post(event)
    }

    /** Third-party sign-in results: (scene or key, code or token). */
    class AuthResult : ResultLiveData<Pair<Any, String>>()

    companion object {
        const val VERSION_NAME = "5.8.1"
        const val SCHEMA = "yuemiaoapp"
        /** WeChat app id; sign-in and pay answer "not installed" in this build. */
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        // ---- application ----
        lateinit var application: App
        val instance get() = this
        var isInitialized = false

        // ---- API service: every name is the one service YueMiaoNetwork builds ----
        val yueMiaoService: ApiService get() = YueMiaoNetwork.getService()
        val apiService get() = yueMiaoService
        val api get() = yueMiaoService
        val yueMiaoApi get() = yueMiaoService
        val userApi get() = yueMiaoService
        val repository get() = yueMiaoService
        val activityRepository get() = yueMiaoService
        fun yueMiaoService() = yueMiaoService
        fun apiService() = yueMiaoService
        fun api() = yueMiaoService
        fun app() = yueMiaoService
        fun activityRepository() = yueMiaoService
        @JvmName("getApiFn") fun getApi() = yueMiaoService
        @JvmName("getApiServiceFn") fun getApiService() = yueMiaoService
        @JvmName("getYueMiaoServiceFn") fun getYueMiaoService() = yueMiaoService
        @JvmName("getRepositoryFn") fun getRepository() = yueMiaoService
        fun getService() = yueMiaoService
        /** Server time ("yyyy-MM-dd HH:mm:ss"). */
        suspend fun getServerTime() = yueMiaoService.now()
        suspend fun getCurrentTime() = yueMiaoService.now()

        // ---- the key-value store: every name is the one store ----
        private var store: KvStore? = null
        val kvStore: KvStore
            get() = store ?: KvStore(application.getSharedPreferences("yuemiao", Context.MODE_PRIVATE)).also { store = it }
        val mmkv get() = kvStore
        val prefs get() = kvStore
        val storage get() = kvStore
        val preferences get() = kvStore
        val sharedPreferences get() = kvStore
        val sharedPreferences2 get() = kvStore
        val kv get() = kvStore
        val editor get() = kvStore
        val metaKV get() = kvStore
        val keyValueStore get() = kvStore
        val cache get() = kvStore
        fun mmkv() = kvStore
        fun prefs() = kvStore
        fun storage() = kvStore
        fun preferences() = kvStore
        fun kv() = kvStore
        fun cache() = kvStore
        fun settings() = kvStore
        fun getSharedPrefs() = kvStore
        @JvmName("getStorageFn") fun getStorage() = kvStore
        @JvmName("getPrefsFn") fun getPrefs() = kvStore
        @JvmName("getPreferencesFn") fun getPreferences() = kvStore
        @JvmName("getSharedPreferencesFn") fun getSharedPreferences() = kvStore
        @JvmName("getSharedPreferences2Fn") fun getSharedPreferences2() = kvStore
        operator fun get(key: String, defValue: String) = kvStore[key, defValue]
        fun getString(key: String, defValue: String?) = kvStore.getString(key, defValue)
        fun put(key: String, value: Any?) = kvStore.put(key, value)

        // ---- the session: the companion itself under its other names ----
        val state get() = this
        val session get() = this
        val appState get() = this
        val settings get() = this
        val info get() = this
        val f get() = this
        @JvmName("getAppStateFn") fun getAppState() = this
        /** Where the login screen marks a finished login: its type 1 is "logged in" ([loggedIn]), not a tab ([loginFromTab]). */
        fun getLoginStore() = this
        fun setType(v: Int) { setLoggedIn(v == 1) }

        /** The signed-in user, or null; the tracking session follows it. */
        var ui: UI? = null
            set(v) {
                field = v
                AppSession.getInstance().setUser(v?.id, v?.name, v?.mobile, v?.isMember() == true)
            }
        var uiConfig: UI? get() = ui; set(v) { ui = v }
        var userInfo: UI? get() = ui; set(v) { ui = v }
        var user: UI? get() = ui; set(v) { ui = v }
        val loginUser get() = ui
        val currentUser get() = ui
        val currentUi get() = ui
        val userFlow get() = loginFlow
        fun currentUser() = ui
        fun currentUi() = ui
        fun cachedUser() = ui
        fun userInfo() = ui
        fun getUI() = ui
        fun getLoginInfo() = ui
        fun V() = ui
        @JvmName("getUiFn") fun getUi() = ui
        @JvmName("getUserFn") fun getUser() = ui
        @JvmName("getUiConfigFn") fun getUiConfig() = ui
        @JvmName("getUserInfoFn") fun getUserInfo() = ui
        @JvmName("setUiConfigFn") fun setUiConfig(v: UI?) { ui = v }
        @JvmName("setUserInfoFn") fun setUserInfo(v: UI?) { ui = v }
        @JvmName("setUserFn") fun setUser(v: UI?) { ui = v }
        val userId: Long? get() = ui?.id
        @JvmName("getUserIdFn") fun getUserId() = ui?.id
        fun userId() = ui?.id

        var isLoggedIn: Boolean
            get() = ui != null
            @JvmName("setIsLoggedInValue") set(v) { setLoggedIn(v) }
        @JvmName("isLoggedInFn") fun isLoggedIn() = ui != null

        /** The session token. */
        var token: String? = null
        var authToken: String? get() = token; set(v) { token = v }
        @JvmName("getTokenFn") fun getToken() = token
        @JvmName("setTokenFn") fun setToken(v: String?) { token = v }
        fun getAccessToken() = token
        fun setUserToken(v: String?) { token = v }
        fun getUserToken() = token
        fun getLoginToken() = token
        fun onLoginTokenChanged(v: String?) { token = v }
        var phone: String? = null
        @JvmName("setPhoneFn") fun setPhone(v: String?) { phone = v }
        /** (phone, token) */
        fun getAccountInfo(): List<String> = listOf(ui?.mobile ?: phone ?: "", token ?: "")

        /** Whether the user went on without signing in ("稍后登录"). */
        var loginSkipped = false
        @JvmName("setLoginSkippedFn") fun setLoginSkipped(v: Boolean) { loginSkipped = v }
        /** Set by the login screen once a login succeeded. */
        var loggedIn = false
        @JvmName("setLoggedInFn") fun setLoggedIn(v: Boolean) {
            loggedIn = v
            if (v) loginSkipped = false
        }

        /**
         * Where a login was started from: [loginFromTab] (a tab or popup number, -1 none) and
         * [loginFromTag] (a campaign tag such as the new-user guide's). HomeActivity reads them
         * after login to pick the welcome popup.
         */
        var loginFromTab = -1
        var loginFromTag = ""
        var loginType get() = loginFromTab; set(v) { loginFromTab = v }
        var popupStage get() = loginFromTab; set(v) { loginFromTab = v }
        @JvmName("setLoginTypeFn") fun setLoginType(v: Int) { loginFromTab = v }
        fun setNewUserStep(v: Int) { loginFromTab = v }
        fun setNewUserStage(v: Int) { loginFromTab = v }
        fun setNewUserGuideFlag(v: Int) { loginFromTab = v }
        fun setLoginTarget(v: Int) { loginFromTab = v }
        var userTag get() = loginFromTag; set(v) { loginFromTag = v }
        var newUserTag get() = loginFromTag; set(v) { loginFromTag = v }
        var explicitCampaignId get() = loginFromTag; set(v) { loginFromTag = v }
        var pendingLoginInfo get() = loginFromTag; set(v) { loginFromTag = v }
        var pendingLoginData get() = loginFromTag; set(v) { loginFromTag = v }
        fun setCampaignCode(v: String) { loginFromTag = v }
        @JvmName("setNewUserTagFn") fun setNewUserTag(v: String) { loginFromTag = v }
        fun setTag(v: String) { loginFromTag = v }
        fun setNewUserFlag(v: String) { loginFromTag = v }
        var loginSource = ""
        @JvmName("setLoginSourceFn") fun setLoginSource(v: String) { loginSource = v }
        var showOldUserPopup = true
        var loginArgument: Any? = null
        var loginExtra: Any? = null
        @JvmName("setLoginArgumentFn") fun setLoginArgument(v: Any?) { loginArgument = v }
        @JvmName("setLoginExtraFn") fun setLoginExtra(v: Any?) { loginExtra = v }
        /** The user id a new-user campaign page passed on to the login. */
        var newUserId = ""
        @JvmName("setUserIdFn") fun setUserId(v: String) { newUserId = v }
        /** Set when a web page handed over a login (its cookie in [h5Cookie]). */
        var loginChanged = false
        var h5Cookie: H5GiveCookie? = null
        fun setCookie(v: H5GiveCookie?) { h5Cookie = v }
        fun saveCookie(v: H5GiveCookie?) { h5Cookie = v }
        var loginActivityOpened = false
        @JvmName("setLoginActivityOpenedFn") fun setLoginActivityOpened(v: Boolean) { loginActivityOpened = v }
        var manualLogin = false
        @JvmName("setManualLoginFn") fun setManualLogin(v: Boolean) { manualLogin = v }
        var loginViaPopup = false
        @JvmName("setLoginViaPopupFn") fun setLoginViaPopup(v: Boolean) { loginViaPopup = v }
        var loginRequired = false
        @JvmName("setLoginRequiredFn") fun setLoginRequired(v: Boolean) { loginRequired = v }
        /** After login, go back to Home rather than to the previous screen. */
        fun shouldReturnHome() = !loginActivityOpened || loginSkipped
        /** One-key login needs the carrier SDK, which this build does not have. */
        fun isOneKeyLoginEnabled() = false
        fun isAutoLogin() = false
        var mobileVerified = false
        @JvmName("setMobileVerifiedFn") fun setMobileVerified(v: Boolean) { mobileVerified = v }
        var needBindMobile = false
        var bindingPageShown = false
        var firstLaunch = false
        var isNewUser = false
        var splashShown = false

        /** Time the user accepted the agreements, sent with the consent log. */
        var agreeTime = ""
        var privacyAgreedTime get() = agreeTime; set(v) { agreeTime = v }
        var agreeAgreementTime get() = agreeTime; set(v) { agreeTime = v }
        fun setLastLoginTime(v: String) { agreeTime = v }
        var agreed = false
        @JvmName("setAgreedFn") fun setAgreed(v: Boolean) { agreed = v }

        /** Logs in from a login answer: its jwt is the token and its ui the URL-encoded user. */
        fun handleLoginResp(resp: BaseResp<out LoginResp?>) {
            val data = resp.data
            if (resp.code != "0000" || data == null) return
            if (data.ui.isNotEmpty()) {
                ui = runCatching { Gson().fromJson(URLDecoder.decode(data.ui, "utf-8"), UI::class.java) }.getOrNull()
            }
            if (data.jwt.isNotEmpty()) token = data.jwt
            if (!ui?.mobile.isNullOrEmpty()) {
                kvStore.putString("ui", data.ui)
                kvStore.putString("token", token)
            }
        }

        /** Clears the session and its stored copy. */
        fun logout() {
            ui = null
            token = null
            kvStore.remove("ui").remove("token")
        }

        // ---- privacy ----
        /** Whether the stored privacy consent ("isAllowPrivacy") was given. */
        fun isPrivacyAgreed() = kvStore.getBoolean("isAllowPrivacy", false)
        /** Session flag: consent-dependent SDKs were set up in this run. */
        var privacyAgreed = false
        fun setPrivacyAcceptedValue(v: Boolean) { privacyAgreed = v }

        // ---- ids and channel ----
        /** The device id: Android's id, else a random one kept in the store. */
        fun getOrCreateUdid(): String? {
            kvStore.getString("udid")?.let { return it }
            val id = runCatching {
                Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            }.getOrNull()?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            kvStore.putString("udid", id)
            return id
        }
        val getOrCreateUdid get() = getOrCreateUdid()
        fun getOrCreateAndroidId() = getOrCreateUdid()
        val androidId get() = getOrCreateUdid()
        val udid get() = getOrCreateUdid()
        val deviceId: String get() = getOrCreateUdid() ?: ""
        fun androidId() = getOrCreateUdid()
        @JvmName("getAndroidIdFn") fun getAndroidId() = getOrCreateUdid()
        @JvmName("getUdidFn") fun getUdid() = getOrCreateUdid()
        /** (deviceId, schema), sent with new-user popups and consent logs. */
        fun getDeviceIdAndSchema(): List<String> = listOf(deviceId, SCHEMA)
        val authParams get() = getDeviceIdAndSchema()
        val protocolIds get() = getDeviceIdAndSchema()
        val newUserGuideParams get() = getDeviceIdAndSchema()
        val loginKeys get() = getDeviceIdAndSchema()
        fun getGuideParams() = getDeviceIdAndSchema()
        fun getNewUserPopupArgs() = getDeviceIdAndSchema()
        fun authRecordParams() = getDeviceIdAndSchema()
        fun pairIds() = getDeviceIdAndSchema()
        fun sessionIds() = getDeviceIdAndSchema()
        fun getProtocolUserInfo() = getDeviceIdAndSchema()
        fun getNewUserGuideTexts() = getDeviceIdAndSchema()
        fun getUserKeys() = getDeviceIdAndSchema()
        val userIds get() = getDeviceIdAndSchema()
        val recallIds get() = getDeviceIdAndSchema()
        var protocolCodes = ""

        /** The user agent sent as "ua". */
        val userAgent: String get() = "YMApp/android/$VERSION_NAME"
        fun ua() = userAgent
        @JvmName("getUserAgentFn") fun getUserAgent() = userAgent
        fun getOsVersion() = Build.VERSION.RELEASE ?: ""
        val systemVersion get() = getOsVersion()
        @JvmName("getSystemVersionFn") fun getSystemVersion() = getOsVersion()
        val deviceModel: String get() = Build.MODEL ?: ""
        @JvmName("getDeviceModelFn") fun getDeviceModel() = deviceModel
        fun getAppVersion() = VERSION_NAME

        /** The install channel (manifest CHANNEL_CODE); the tracking session gets it too. */
        var channel = ""
            set(v) {
                field = v
                AppSession.getInstance().channel = v
            }
        var channelCode get() = channel; set(v) { channel = v }
        fun channelCode() = channel
        @JvmName("getChannelFn") fun getChannel() = channel
        @JvmName("getChannelCodeFn") fun getChannelCode() = channel
        fun getAnalyticsChannel() = channel
        fun defaultUFrom() = channel
        fun getDefaultFrom() = channel
        /** The source code a deep link brought ("uFromOutCode"); it wins over the channel. */
        var uFromOutCode = ""
        var source get() = uFromOutCode; set(v) { uFromOutCode = v }
        var uFrom get() = uFromOutCode; set(v) { uFromOutCode = v }
        fun getUserFrom() = uFromOutCode
        /** A campaign's source code (e.g. the new-user login's), sent as the login's uFrom. */
        @JvmName("setChannelFn") fun setChannel(v: String) { uFromOutCode = v }
        /** A science-outreach deep link: its id and event code. */
        var outreachId = ""
        /** The scene the deep link came from ("scienceOutreach" …). */
        var eventCode = ""
        @JvmName("getOutreachIdFn") fun getOutreachId() = outreachId
        fun getScene() = eventCode
        fun getEntrySource() = eventCode
        fun setScene(v: String) { eventCode = v }
        fun scienceid() = outreachId
        fun eventCode() = eventCode
        fun trackingCode() = eventCode
        fun trackingValue() = outreachId
        fun getTrackingId() = outreachId
        fun isAdPreloaded() = ""

        /** Push registration id. */
        var registrationId: String? = null
        var pushRegId get() = registrationId; set(v) { registrationId = v }
        val pushRegistrationId: String get() = registrationId ?: ""
        @JvmName("setRegistrationIdFn") fun setRegistrationId(v: String?) { registrationId = v }
        fun setJPushRegistrationId(v: String) { registrationId = v }
        fun savePushRegistrationId(v: String) { registrationId = v }
        var appInfoUploaded = false
        var appInfoUploadCount = 0

        // ---- request headers and params ----
        val commonHeaders = mutableMapOf<String, String>()
        val headers get() = commonHeaders
        /** Copies of [commonHeaders] typed as the login calls' header maps. */
        @JvmName("getHeadersFn") fun getHeaders(): Map<String?, String?> = HashMap(commonHeaders)
        fun requestHeaders(): Map<String?, String?> = HashMap(commonHeaders)
        /** Extra login params (uFrom), sent as headers of the login calls. */
        val extraParams = mutableMapOf<String, String>()
        val commonParams get() = extraParams

        // ---- UI and server config ----
        var displaySettingVo: DisplaySettingVo? = null
        var displaySetting get() = displaySettingVo; set(v) { displaySettingVo = v }
        var displaySettings get() = displaySettingVo; set(v) { displaySettingVo = v }
        var yueMiaoUrls: List<YueMiaoURL> = emptyList()
        var urlList get() = yueMiaoUrls; set(v) { yueMiaoUrls = v }
        var geoResp: GeoResp? = null
        @JvmName("setGeoRespFn") fun setGeoResp(v: GeoResp?) { geoResp = v }
        fun currentCityCode() = geoResp?.id?.take(4) ?: ""
        fun areaId() = geoResp?.id ?: ""
        fun getHospitalCode() = areaId()
        var preRegionCode = ""
        var preCity = ""
        var locationTag = "app"
        var startAds: List<AdVo> = emptyList()
        @JvmName("setStartAdsFn") fun setStartAds(v: List<AdVo>) { startAds = v }
        fun splashAd(): AdVo? = startAds.firstOrNull()
        var seckillNow: Any? = null
        fun saveSeckillNow(v: Any?) { seckillNow = v }
        var currentHost: Dialog? = null
        @JvmName("getCurrentHostFn") fun getCurrentHost() = currentHost
        fun setCurrentHostValue(v: Dialog?) { currentHost = v }
        var dialog: Dialog? get() = currentHost; set(v) { currentHost = v }
        /** HomeActivity's view-model, set when Home starts. */
        var homeViewModel: HomeViewModel? = null

        // ---- flags and positions kept for the process ----
        var updateChecked = false
        var ignoredVersionCheck get() = updateChecked; set(v) { updateChecked = v }
        fun isUpdateChecked() = updateChecked
        @JvmName("setUpdateCheckedFn") fun setUpdateChecked(v: Boolean) { updateChecked = v }
        var notificationsOn = false
        var alarmEnabled = false
        fun setNotifyEnabled(v: Boolean) { notificationsOn = v }
        var locationEnabled = true
        @JvmName("setLocationEnabledFn") fun setLocationEnabled(v: Boolean) { locationEnabled = v }
        var cityChosen = false
        @JvmName("setCityChosenFn") fun setCityChosen(v: Boolean) { cityChosen = v }
        var forbidBack = false
        @JvmName("setForbidBackFn") fun setForbidBack(v: Boolean) { forbidBack = v }
        fun isForbidBack() = forbidBack
        var homeFloatHidden = false
        fun setFloatHidden(v: Boolean) { homeFloatHidden = v }
        var aiMode = false
        var aiIconEnabled = true
        var isFloatShown = false
        var isMitaVioClicked = false
        var mitaVioVisible = false
        var autoHidePreference = false
        var floatOffset = 0f
        var floatPositionX = 0f
        var screenY = 0
        var mitaVioY = 0
        var visibleTop = 0
        var retryCount = 0
        fun setTabLayoutHeight(v: Int) { retryCount = v }
        var confirmAutoLocation = false
        var locationSortChecked = false
        var isRealNameVerified = false
        var mallEntryClicked = false
        var showInjectRemind = false
        var needHelpChoose = false
        var pendingRegisterGuide = false
        var needRefresh = false
        var leftHomeTab = false
        fun leftHomeTab() = leftHomeTab
        @JvmName("setLeftHomeTabFn") fun setLeftHomeTab(v: Boolean) { leftHomeTab = v }
        /** A page to open after login: its type and link (set by web pages that ask for login). */
        var jumpType = 0
        var jumpUrl = ""
        fun setPendingType(v: Int) { jumpType = v }
        fun setRedirectLink(v: String) { jumpUrl = v }
        var pendingUrl = ""
        @JvmName("setPendingUrlFn") fun setPendingUrl(v: String) { pendingUrl = v }
        var pendingDeepLink = ""
        /** Home notices already shown, by id, with the time they were shown. */
        val homeNoticeMap = mutableMapOf<String?, Long?>()
        val noticeReadMap get() = homeNoticeMap
        val noticeCache get() = homeNoticeMap
        val timestamps get() = homeNoticeMap
        /** The last clinic notice shown, by clinic code. */
        val shownNoticeIds = mutableMapOf<String, Long>()
        val readNoticeIds get() = shownNoticeIds

        // ---- event streams ----
        /** "Please log in" requests (the number says from where); Home opens the login screen. */
        val loginFlow = AppFlow<Int>()
        val loginState get() = loginFlow
        val loginStateFlow get() = loginFlow
        val loginRequest get() = loginFlow
        val loginResponseStream get() = loginFlow
        val loginLauncher get() = loginFlow
        val navigator get() = loginFlow
        val loginHandler get() = loginFlow
        val loginEvents get() = loginFlow
        fun loginState() = loginFlow
        fun loginNavigator() = loginFlow
        fun getLoginNavigator() = loginFlow
        fun redirectEvents() = loginFlow
        @JvmName("getLoginRequestFn") fun getLoginRequest() = loginFlow
        /** App events (login success, cache cleared …). */
        val appEvents = AppFlow<AppEvent>()
        fun appEvents() = appEvents
        val eventBus = EventBus()
        val eventTracker get() = eventBus
        fun eventBus() = eventBus
        @JvmName("getEventBusFn") fun getEventBus() = eventBus
        /** Payment results: (method, paid). */
        val payResultFlow = AppFlow<Pair<PaymentMethod, Boolean>>()
        val paymentChannel get() = payResultFlow
        fun payEvents() = payResultFlow
        fun paymentStateFlow() = payResultFlow
        fun paymentState() = payResultFlow
        fun pendingResult() = payResultFlow
        fun observeStatus() = payResultFlow
        fun flow() = payResultFlow
        /** Posts just published, for the community lists. */
        val postFlow = AppFlow<CommunityPostCircleListVo.Data.Post>()
        val postAdd get() = postFlow
        val postPublishedFlow get() = postFlow
        /** "Reload your data" signals (family list, orders, community). */
        val refreshFlow = AppFlow<Any>()
        val eventFlow get() = refreshFlow
        val countFlow get() = refreshFlow
        fun refreshFlow() = refreshFlow
        @JvmName("getRefreshFlowFn") fun getRefreshFlow() = refreshFlow
        fun refreshEvents() = refreshFlow
        fun tabState() = refreshFlow
        /** "The login changed" (a web page signed in): the same reload signal. */
        val refreshState get() = refreshFlow
        fun loginManager() = refreshFlow
        val messageFlow = AppFlow<Any>()
        val communityBubbleFlow = AppFlow<Any>()
        /** WeChat and Weibo sign-in results. */
        val wxAuthResult = AuthResult()
        val weiboAuthResult = AuthResult()
        val authEvent get() = wxAuthResult
        val loginEvent get() = wxAuthResult
        fun wxAuthEvent() = wxAuthResult
        /** "A login finished elsewhere": the login screen closes and Home opens. */
        val loginResult = AuthResult()
        @JvmName("getLoginResultFn") fun getLoginResult() = loginResult
        fun weiboAuthEvent() = weiboAuthResult
        fun getAuthResult() = weiboAuthResult

        // ---- SDK handles (stand-ins: the apps are "not installed") ----
        @JvmField var u: IWXAPI? = null
        @JvmField var X: IWBAPI? = null
        val wxApi: IWXAPI
            get() = u ?: WXAPIFactory.createWXAPI(application, WX_APP_ID, true).also { u = it }
        var pushAlias = ""
        fun wxApi() = wxApi
        @JvmName("getWxApiFn") fun getWxApi() = wxApi
        var weiboApi: IWBAPI? get() = X; set(v) { X = v }
        var wbApi: IWBAPI? get() = X; set(v) { X = v }
        fun initWeChatApi(context: Context) { u = WXAPIFactory.createWXAPI(context, WX_APP_ID, true) }
        /** Weixin sign-in needs the WeChat app; without it nothing starts. */
        fun startWeixinLogin() {
            if (!wxApi.isWXAppInstalled) return
        }
        fun logEvent(name: String) {}

        // ---- init hooks ----
        /** Runs once privacy is accepted, before the SDKs start: restores the stored session. */
        fun preInit(context: Context) {
            if (token == null) token = kvStore.getString("token", null)
            if (ui == null) {
                kvStore.getString("ui", null)?.takeIf { it.isNotEmpty() }?.let {
                    ui = runCatching { Gson().fromJson(URLDecoder.decode(it, "utf-8"), UI::class.java) }.getOrNull()
                }
            }
            runCatching { initWeChatApi(context) }   // the WeChat SDK may not load (no WeChat here)
        }
        /** Runs after the SDKs started. */
        fun postInit(context: Context) {
            createNotificationChannels(context)
            isInitialized = true
        }
        fun initAnalytics(context: Context) {}
        fun initAfterPrivacy(context: Context) {
            preInit(context)
            postInit(context)
        }
        fun startLocation() {}
        fun createNotificationChannels(context: Context) {
            if (Build.VERSION.SDK_INT < 26) return
            val nm = context.getSystemService(NotificationManager::class.java) ?: return
            nm.createNotificationChannel(NotificationChannel("default", "通知", NotificationManager.IMPORTANCE_DEFAULT))
        }
        /** Opens an H5 page with the session token added. */
        fun startPageAddToken(
            context: Context, url: String, a: Boolean, b: Boolean, c: Boolean, d: Boolean, title: String
        ) {
            val full = if (token.isNullOrEmpty()) url else url + (if ('?' in url) "&" else "?") + "tk=" + token
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(full))
                    .putExtra("title", title)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
