package app.config

/**
 * Fixed app settings: the policy pages the privacy dialogs link to, the key under which the
 * passed guide version is saved, and the one-key login app id.
 */
object AppConfig {
    /** Web pages of the policies; relative to the H5 host of the server settings. */
    val userAgreementUrl get() = ServerConfig.webBasePath + "/agreement/user.html"
    val privacyManageUrl get() = ServerConfig.webBasePath + "/agreement/privacy.html"
    val childrenPrivacyUrl get() = ServerConfig.webBasePath + "/agreement/child-privacy.html"
    val thirdPartySharingUrl get() = ServerConfig.webBasePath + "/agreement/third-party-sharing.html"
    val privacySummaryUrl get() = ServerConfig.webBasePath + "/agreement/privacy-summary.html"

    /** Storage keys of the chosen region: its code and its city name. */
    const val regionCodeKey = "regionCode"
    const val cityKey = "city"

    /** Storage key of the app version whose guide (privacy update) the user has passed. */
    const val versionKey = "guideVersion"

    /** App id for the one-key login SDK. */
    const val backupKey = "one-key-login"
}
