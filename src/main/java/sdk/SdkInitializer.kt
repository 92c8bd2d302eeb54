package sdk

import android.app.Activity
import app.ads.GroMoreAdManager

/**
 * Starts the third-party SDKs that may only run after the privacy policy is accepted: the ad SDK
 * (GroMoreAdManager itself refuses while privacy is not accepted, and starts only once).
 */
object SdkInitializer {
    fun init(activity: Activity) {
        GroMoreAdManager.initialize()
    }
}
