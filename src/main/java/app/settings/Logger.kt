package app.settings

import android.util.Log

/** The tracking code's log: messages and caught exceptions go to the Android log. */
object Logger {
    private const val TAG = "Tracking"

    @JvmStatic
    fun i(e: Throwable?) {
        Log.i(TAG, e?.message.orEmpty(), e)
    }

    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: TAG, message.orEmpty())
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        Log.w(TAG, e?.message.orEmpty(), e)
    }
}
