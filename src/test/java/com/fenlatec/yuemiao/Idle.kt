package com.fenlatec.yuemiao

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper (and lets the network threads answer) until [value] gives non-null, or fails after [seconds]. */
fun <T : Any> waitFor(seconds: Int = 10, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("nothing came within $seconds s")
}

fun waitUntil(seconds: Int = 10, condition: () -> Boolean) = waitFor(seconds) { if (condition()) true else null }

