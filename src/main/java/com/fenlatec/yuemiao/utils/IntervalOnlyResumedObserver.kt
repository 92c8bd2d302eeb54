/*
 * Calls interval.resume on resume, interval.pause on pause and interval.stop on destroy, and
 * ignores all other lifecycle events. interval must be assigned before any of these three events
 * arrives.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.Interval

class IntervalOnlyResumedObserver : LifecycleEventObserver {
    lateinit var interval: Interval
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> interval.resume()
            Lifecycle.Event.ON_PAUSE -> interval.pause()
            Lifecycle.Event.ON_DESTROY -> interval.stop()
            else -> { }
        }
    }
}
