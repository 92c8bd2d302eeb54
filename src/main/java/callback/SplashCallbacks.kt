package callback

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

/** Show, click and close events of a splash ad; every event is optional. */
interface SplashAdListener {
    fun onSplashAdShow(ad: CSJSplashAd) {}
    fun onSplashAdClick(ad: CSJSplashAd) {}
    fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {}
}

/** Load and render results of a splash ad; every result is optional. */
interface ProductListState {
    fun onSplashLoadSuccess(ad: CSJSplashAd) {}
    fun onSplashLoadFail(error: CSJAdError) {}
    fun onSplashRenderSuccess(ad: CSJSplashAd) {}
    fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {}
}

/**
 * Called when no ad can be shown: onFallback when the slot or loader is missing, onResumeFallback
 * when the app comes back from the background while the splash is up (ad may be null).
 */
interface FallbackCallback {
    fun onFallback()
    fun onResumeFallback(ad: CSJSplashAd?)
}

/** Hands back the ad once it is shown, or why it could not be. */
fun interface AdCallback<T> {
    fun onReady(ad: T)

    fun onFailed(message: String) {}
}
