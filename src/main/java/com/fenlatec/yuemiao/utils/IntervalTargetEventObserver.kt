/*
 * Calls stop on interval when a lifecycle event equals targetEvent, and ignores all other events.
 * targetEvent is read on every event, so it must be set before the observer is registered.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import common.Interval

class IntervalTargetEventObserver : LifecycleEventObserver {
    lateinit var targetEvent: Lifecycle.Event
    lateinit var interval: Interval
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (targetEvent == event) {
            interval.stop()
        }
    }
}
