package app.ads

import android.content.Context
import com.evrodor.gromore.GroMoreAdInitializer

/**
 * Starts the GroMore SDK once for GroMoreAdManager: initialize() takes the context, start() runs
 * GroMoreAdInitializer with the app's id and privacy answers. Personalised ads follow the user's
 * setting (GroMoreAdManager.isPersonalRecommend); every other privacy answer is "no".
 */
class GroMoreInitManager private constructor() {

    @Volatile
    private var context: Context? = null

    fun isInitialized(): Boolean = context != null

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun start() {
        val ctx = context ?: return
        GroMoreAdInitializer.Builder()
            .setContext(ctx)
            .setAppId(APP_ID)
            .setAppName(ctx.applicationInfo.loadLabel(ctx.packageManager).toString())
            .setPrivacySettings(object : GroMoreAdInitializer.PrivacySettings {
                override fun isLimitPersonalAds(): Boolean = !GroMoreAdManager.isPersonalRecommend()
            })
            .init()
    }

    companion object {
        /** The app's GroMore id is not in the sources; ads are not served in this build. */
        const val APP_ID = "YOUR_GROMORE_APP_ID"

        private val manager = GroMoreInitManager()

        @JvmStatic
        fun getInstance(): GroMoreInitManager = manager
    }
}
