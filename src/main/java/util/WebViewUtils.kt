package util

/** Which web engine pages use. The X5 engine is not part of this build, so pages use the system WebView. */
object WebViewUtils {
    fun isX5Disabled(): Boolean = true
}
