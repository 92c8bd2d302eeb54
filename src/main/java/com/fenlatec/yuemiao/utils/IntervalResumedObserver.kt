/*
 * Lifecycle observer that passes the owner's resume, pause and destroy events to the interval
 * controller, so the interval follows the owner's state.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import extensions.IntervalController

class IntervalResumedObserver : LifecycleEventObserver {
    /**
     * Must be assigned before registration.
     */
    lateinit var interval: IntervalController
    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        when(event){
            Event.ON_RESUME -> interval.onResume()
            Event.ON_PAUSE -> interval.onPause()
            Event.ON_DESTROY -> interval.onDestroy()
            else -> {

            }
        }
    }
}
