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

    /** Storage key of the app version the update dialog last offered (so it is not offered again). */
    fun getDeviceToken() = "updateOfferedVersion"

    /** Intent extra under which an opened push notification reaches HomeActivity (its JSON). */
    @JvmStatic
    fun pushExtrasKey() = "pushExtras"

    /** Hosts whose pages a deep link may open in the in-app web page. */
    val trustedHosts: List<String> get() = listOfNotNull(java.net.URI(webBasePath).host)

    /** Community post page of a notice; "123456" stands for the post id. */
    val messageUrlTemplate: String get() = "$webBasePath/#/post-detail?id=123456"

    /** Welfare (health beans) centre page. */
    val welfareUrl: String get() = "$webBasePath/#/welfare"
}
