package web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/** A page-load error reported by the WebView. */
class WebEvent(val request: WebResourceRequest?, val error: WebResourceError)
