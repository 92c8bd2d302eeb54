package app.config

/**
 * Fixed app settings: the policy pages the privacy dialogs link to, the key under which the
 * passed guide version is saved, and the one-key login app id.
 */
object AppConfig {
    @JvmStatic
    val instance: AppConfig get() = this

    /** Web pages of the policies; relative to the H5 host of the server settings. */
    val userAgreementUrl get() = ServerConfig.webBasePath + "/agreement/user.html"
    val privacyManageUrl get() = ServerConfig.webBasePath + "/agreement/privacy.html"
    val childrenPrivacyUrl get() = ServerConfig.webBasePath + "/agreement/child-privacy.html"
    val thirdPartySharingUrl get() = ServerConfig.webBasePath + "/agreement/third-party-sharing.html"
    val privacySummaryUrl get() = ServerConfig.webBasePath + "/agreement/privacy-summary.html"

    /** Community post page; "123456" stands for the post id. */
    val postDetailUrl get() = ServerConfig.messageUrlTemplate

    /** The mall's entry page (its verification step); GoodsClickHandler opens it with goods arguments. */
    val mallVerificationUrl get() = ServerConfig.basePath + "common/index.html#/mallVerification"

    /** A user's home page template (%d user id, %s token). */
    val personalPageUrl get() = ServerConfig.userHomeUrl

    /** The web host with a trailing slash, for "index.html#/..." page paths. */
    val apiHost get() = ServerConfig.basePath
    val h5Host get() = ServerConfig.basePath
    fun getH5Url() = ServerConfig.basePath

    /** Health-truth quiz page; "123456" stands for the question id. */
    val healthTruthUrl get() = ServerConfig.webBasePath + "/#/health-truth?id=123456"

    /** Health-bean exchange and rules pages of the welfare centre. */
    val pointsExchangeUrl get() = ServerConfig.welfareUrl + "/exchange"
    val pointsSystemUrl get() = ServerConfig.welfareUrl + "/rules"

    /** Storage key of the app version the update dialog last offered. */
    val ignoreVersionKey get() = "updateOfferedVersion"

    fun getCityKey() = cityKey

    /** Storage keys of the chosen region: its code and its city name. */
    const val regionCodeKey = "regionCode"
    const val cityKey = "city"

    /** Storage key of the app version whose guide (privacy update) the user has passed. */
    const val versionKey = "guideVersion"

    /** App id for the one-key login SDK. */
    const val backupKey = "one-key-login"
}
