/*
 * Lifecycle observer that calls onDestroy on the interval controller when the chosen event
 * arrives, without logging.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import extensions.IntervalController

class IntervalLifeObserver : LifecycleEventObserver {
    /**
     * Set interval and targetEvent before registering, because reading either one unset throws.
     */
    lateinit var interval: IntervalController
    lateinit var targetEvent: Event
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        if (targetEvent == event) {
            interval.onDestroy()
        }
    }
}
