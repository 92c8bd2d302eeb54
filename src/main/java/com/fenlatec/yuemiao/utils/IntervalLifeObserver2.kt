/*
 * Cancels the stored countdown when the owner sends the stored event, printing each event's name
 * first.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class IntervalLifeObserver2 : LifecycleEventObserver {
    lateinit var  event :Lifecycle.Event
    lateinit var interval:CountdownTimer
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Runs before the match check, so events that do not match are printed too.
        println("Interval.onStateChanged:"+event.name)
        if(this.event == event){
            interval.cancel()
        }
    }
}
