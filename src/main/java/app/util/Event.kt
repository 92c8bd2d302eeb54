package app.util

import android.os.Handler
import android.os.Looper

/** A value handed out once: [hasBeenHandled] turns true after the first delivery (see ResultLiveData). */
class Event<T>(val content: T) {
    var hasBeenHandled = false
}

/** Runs [task] on the main thread: at once when already there, else posted. */
fun runOnMainThread(task: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) task() else Handler(Looper.getMainLooper()).post(task)
}
