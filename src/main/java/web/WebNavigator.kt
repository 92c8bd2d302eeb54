package web

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.settings.ClickTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebNavigator(private val scope: CoroutineScope) {

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, and while a
     * collector is active, emit suspends until the event is delivered.
     */
    private val navigationEvents: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()

    /**
     * True when the web content can be navigated backwards.
     */
    var canGoBack by mutableStateOf(false)
        internal set

    /**
     * True when the web content can be navigated forwards.
     */
    var canGoForward by mutableStateOf(false)
        internal set

    /**
     * Handles navigation events and performs corresponding actions on the [WebView].
     * @param webView The [WebView] instance on which navigation actions will be performed.
     */
    internal suspend fun handleNavigationEvents(webView: WebView): Nothing = withContext(Dispatchers.Main) {
        // A SharedFlow never completes, so this call suspends until the caller's coroutine is
        // cancelled. It runs on the main thread because WebView methods must be called there.
        navigationEvents.collect { event ->
            when (event) {
                is NavigationEvent.LoadHtml -> with(event) {
                    webView.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, historyUrl)
                    ClickTracker.onLoadDataWithBaseURL(webView, baseUrl, html, mimeType, encoding, historyUrl)
                }
                is NavigationEvent.LoadUrl -> with(event) {
                    webView.loadUrl(url, additionalHttpHeaders)
                    // ClickTracker receives the same arguments and is called only after the
                    // WebView load has been started.
                    ClickTracker.onLoadUrl(webView, url, additionalHttpHeaders)
                }
            }
        }
    }

    /**
     * Sealed, so the `when` above must handle every subtype to compile.
     */
    internal sealed interface NavigationEvent {
        /**
         * @param url The URL to be loaded.
         * @param additionalHttpHeaders The additional headers to be used in the HTTP request for this URL, specified as a map from name to value.
         */
        data class LoadUrl(
            val url: String,
            val additionalHttpHeaders: Map<String, String>,
        ) : NavigationEvent

        /**
         * @param html The HTML string to be loaded in the WebView.
         * @param baseUrl The base URL to be used in the 'data' scheme URL.
         * @param mimeType The MIME type to be used in the 'data' scheme URL.
         * @param encoding The encoding to be used in the 'data' scheme URL.
         * @param historyUrl The URL to use as the history entry.
         */
        data class LoadHtml(
            val html: String,
            val baseUrl: String?,
            val mimeType: String?,
            val encoding: String?,
            val historyUrl: String?,
        ) : NavigationEvent
    }
}
