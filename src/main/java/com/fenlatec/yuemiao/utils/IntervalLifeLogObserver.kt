/*
 * Lifecycle observer that prints the name of each event it gets and calls onDestroy on the
 * interval controller when the chosen event arrives.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import extensions.IntervalController

class IntervalLifeLogObserver : LifecycleEventObserver {
    /**
     * Assign both fields before registering the observer, or the first event throws.
     */
    lateinit var interval: IntervalController
    lateinit var targetEvent: Event

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        println("Interval.onStateChanged:${event.name}")
        if (targetEvent == event) {
            interval.onDestroy()
        }
    }
}
