/*
 * Prints every lifecycle event's name and calls stop on interval when the event equals
 * targetEvent. targetEvent must be set before the first event arrives; interval must be set before
 * the target event, or the lateinit access throws.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.Interval

class IntervalLoggingObserver : LifecycleEventObserver {
    lateinit var targetEvent: Lifecycle.Event
    lateinit var interval: Interval
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        println("Interval.onStateChanged:${event.name}")
        if (targetEvent == event) {
            interval.stop()
        }
    }
}
