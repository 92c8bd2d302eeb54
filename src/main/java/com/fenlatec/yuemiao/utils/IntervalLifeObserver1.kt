/*
 * Cancels a countdown once its lifecycle owner sends the one stored event; both fields must be set
 * before the first event arrives.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class IntervalLifeObserver1: LifecycleEventObserver {
    lateinit var event:Lifecycle.Event
    lateinit var interval: CountdownTimer

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Reading event before it is assigned throws, even when no cancel would follow.
        if(this.event == event){
            interval.cancel()
        }
    }
}
