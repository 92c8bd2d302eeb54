package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * The application context for code that has none at hand (also named app.util.AppContextHolder
 * and appcontext.AppContextHolder). getInstance() is itself a Context, for toasts and the like,
 * and tells the activity in front.
 */
class AppContextHolder private constructor(base: Context) : ContextWrapper(base) {

    val activityTracker = ActivityTracker()

    class ActivityTracker {
        /** The top activity that is not finishing, or null. */
        val currentActivity: Activity? get() = ActivityUtils.getTopActivity()
    }

    companion object {
        private val holder by lazy { AppContextHolder(getContext()) }

        @JvmStatic fun getInstance(): AppContextHolder = holder

        /** utilcode's Utils knows the Application once it is initialised, else finds it itself. */
        @JvmStatic fun getContext(): Context = Utils.getApp()

        @JvmStatic fun get(): Context = getContext()

        @JvmStatic fun getAppContext(): Context = getContext()
    }
}
