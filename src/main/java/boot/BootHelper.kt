package boot

import android.app.Activity
import com.blankj.utilcode.util.Utils

/**
 * First step of the start after the privacy policy is accepted: hands the application to the
 * utility library (activity stack, toasts, app info) before the SDKs use it.
 */
object BootHelper {
    fun init(activity: Activity) {
        Utils.init(activity.application)
    }
}
