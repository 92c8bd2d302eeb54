package app.config

/**
 * Server-side names and addresses: storage and header keys, the WeChat auth state tags and the
 * policy pages. Reached both as ServerConfig.x and ServerConfig.instance.x.
 */
object ServerConfig {
    @JvmStatic
    val instance: ServerConfig get() = this

    /** Host of the web (H5) pages; a setting (system property "yuemiao.web") so runs can point it at a local server. */
    val webBasePath: String get() = System.getProperty("yuemiao.web") ?: "http://localhost/h5"
    val basePath: String get() = "$webBasePath/" // the web host with a trailing slash, for "index.html#/..." page paths
    val baseHost: String get() = basePath

    /** WeChat auth state of a login request (WXEntryActivity posts it back with the code). */
    const val refreshHeader = "ym_wx_login"

    /** WeChat auth state of an account-binding request. */
    const val sessionHeader = "ym_wx_bind"

    /** Storage key of the region (city) tag used when the located region has no short id. */
    fun getTagHeader() = "regionTag"

    /** Storage key of the chosen city's name. */
    const val imagePath = "city"

    /** Storage key of the guide version the user passed; the same key as AppConfig.versionKey. */
    @JvmStatic
    fun getLoginHeader() = AppConfig.versionKey

    /** Policy pages: user agreement, privacy policy and child privacy policy. */
    fun buildSessionUrl() = AppConfig.userAgreementUrl
    fun buildCacheUrl() = AppConfig.privacyManageUrl
    fun buildLogUrl() = AppConfig.childrenPrivacyUrl
    fun getPrivacyUrl() = AppConfig.privacyManageUrl
    fun buildEventUrl() = AppConfig.thirdPartySharingUrl

    /** Member service agreement page (member centre and VIP purchase). */
    fun buildUserUrl() = "$webBasePath/agreement/member-service.html"

    /** Intent extra under which an opened push notification reaches HomeActivity (its JSON). */
    @JvmStatic
    fun pushExtrasKey() = "pushExtras"

    /** Hosts whose pages a deep link may open in the in-app web page. */
    val trustedHosts: List<String> get() = listOfNotNull(java.net.URI(webBasePath).host)

    /** Community post page of a notice; "123456" stands for the post id. */
    val messageUrlTemplate: String get() = "$webBasePath/#/post-detail?id=123456"
    /** Share link of a topic page; 123456 stands for the topic id. */
    val topicShareUrl: String get() = "$webBasePath/#/topic-detail?id=123456"

    /** Welfare (health beans) centre page. */
    val welfareUrl: String get() = "$webBasePath/#/welfare"

    /** A user's home page in the community web pages; formatUk fills in the user id (%d) and token (%s). */
    val userHomeUrl: String get() = "$webBasePath/#/user-home?userId=%d&uk=%s"

    /** The mall's entry page, opened from the mall feature guide. */
    val mallPageUrl: String get() = AppConfig.mallVerificationUrl

    /** Help (customer service) page. */
    fun helpUrl() = "$webBasePath/#/help"

    /** Secret that, with a response's nonce, makes the key of "secure" responses; a setting (system property "yuemiao.secret"). */
    @JvmStatic
    fun getTokenHeader(): String = System.getProperty("yuemiao.secret") ?: ""
}
