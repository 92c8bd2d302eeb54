/*
 * Reads the web view's default user agent and manages an app marker appended to it.
 */
package app.ui

import android.content.Context
import com.tencent.smtt.sdk.WebView

/**
 * A temporary WebView is created only to read the string and is destroyed at once. A null agent
 * yields an empty string, and by default the marker text is removed.
 */
fun getUserAgent(context: Context, ignoreYmAppVersion: Boolean = true): String {
    val webView = WebView(context)
    val userAgent = webView.getSettings().getUserAgentString()
    webView.removeAllViews()
    webView.destroy()
    if (userAgent == null) {
        return ""
    }

    return if (ignoreYmAppVersion && userAgent.contains(" YMApp/android/")) {
        userAgent.replace(" YMApp/android/", "")
    } else {
        userAgent
    }
}

/**
 * Each call appends the marker again to the current string.
 */
fun WebView.appendAppVersion() {
    val userAgent = settings.userAgentString + " YMApp/android/5.2.1"
    settings.setUserAgent(userAgent)
}
