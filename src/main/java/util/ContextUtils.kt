package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether a context can still be used to load images: not null and not a finished or destroyed activity. */
object ContextUtils {
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper) c = c.baseContext ?: break
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
