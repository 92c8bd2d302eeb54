/*
 * Reads the default user agent from a throwaway WebView, optionally removing the app tag that
 * appendAppVersion adds.
 */
package state

import android.content.Context

import com.tencent.smtt.sdk.WebView

fun getUserAgent(
    context: Context,
    removeYMAppReported: Boolean = true
): String {
    //getDefaultUserAgent
    val webView = WebView(context)
    val userAgentString = webView.settings.userAgentString
    // The temporary view is only needed for its settings, so it is destroyed right after reading.
    webView.removeAllViews()
    webView.destroy()
    if (userAgentString == null) return ""
    if (removeYMAppReported && userAgentString.contains(" YMApp/android/")) {
        return userAgentString.replace(" YMApp/android/", "")
    }
    return userAgentString
}

fun WebView.appendAppVersion() {
    val appVersionName = "5.8.1"
    settings.setUserAgent(settings.userAgentString + " YMApp/android/$appVersionName")
}
