package util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts [count] steps down on the main thread: after [initialDelay], every [period] of [unit] the
 * subscriber gets the steps still left (count, count-1, ... 1); at zero the finish block runs.
 */
class CountdownTimer(
    private val initialDelay: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val count: Long
) {
    private val handler = Handler(Looper.getMainLooper())
    private var onTick: (Long) -> Unit = {}
    private var onFinish: () -> Unit = {}
    private var left = count
    private val step = object : Runnable {
        override fun run() {
            if (left <= 0) { onFinish(); return }
            onTick(left--)
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Long) -> Unit): CountdownTimer = apply { onTick = block }
    fun finish(block: () -> Unit): CountdownTimer = apply { onFinish = block }

    fun start() {
        cancel()
        left = count
        handler.postDelayed(step, unit.toMillis(initialDelay))
    }

    fun cancel() = handler.removeCallbacks(step)
}

/** The running countdown a detail popup keeps so it can cancel it on the next load. */
typealias DetailData = CountdownTimer
