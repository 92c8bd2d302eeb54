/*
 * Helpers built on the shared context from AppContextHolder. Resource lookups fall back to an
 * empty string or 0 when no context exists, and logging happens only in debug mode.
 */
package util

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import update.config.AppConfig

import appcontext.AppContextHolder

fun getAppContext(): Context? {
    return AppContextHolder.getContext()
}

fun View.setViewVisible(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun getStringOrEmpty(@StringRes stringRes: Int): String {
    return getAppContext()?.getString(stringRes) ?: ""
}

fun getColorOrDefault(@ColorRes colorRes: Int): Int {
    return getAppContext()?.let { ContextCompat.getColor(it, colorRes) } ?: 0
}

fun finishAllTasks() {
    // Throws a NullPointerException when no context is held.
    val mAppContext = getAppContext()!!
    val am = mAppContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val list = am.appTasks
    for (task in list) task.finishAndRemoveTask()
}

fun logIfDebug(message: String?): Boolean? {
    val isDebug = AppConfig.getInstance().config.isDebug
    // Compared with true, so a null isDebug counts as off. The raw value is still returned.
    if (isDebug == true)
        Log.e("[UpdateAppUtils]", message ?: "")
    return isDebug
}
