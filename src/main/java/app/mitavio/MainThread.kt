/*
 * Run code on the main thread: immediately when already on it, otherwise by posting to one shared
 * main-looper Handler.
 */
package app.mitavio

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnMain(action: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) action()
    else mainHandler.post { action() }
}

/**
 * Always posts, even from the main thread, so a delay of zero still runs after the current message
 * finishes.
 */
fun runDelayed(delayMillis: Long, action: () -> Unit) {
    mainHandler.postDelayed({ action() }, delayMillis)
}
