/*
 * Acts on an owner's ON_STOP and ON_DESTROY events, calling JobCancellation.cancel(null) on
 * ON_DESTROY and ignoring every other event.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Private, so only code in this file can create it.
 */
private class LifecycleCountdownLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> throw NullPointerException()
            Lifecycle.Event.ON_DESTROY -> JobCancellation.cancel(null)
            else -> {
                // Ignore events
            }
        }
    }
}
