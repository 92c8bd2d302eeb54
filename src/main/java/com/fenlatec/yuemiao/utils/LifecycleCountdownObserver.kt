/*
 * Lifecycle observer that calls CountdownUtil.release(null) when its owner is destroyed and
 * ignores every other event. It has no effect until it is added to a lifecycle.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleCountdownObserver  : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                Unit
            }
            Lifecycle.Event.ON_DESTROY -> {
                CountdownUtil.release(null)
            }
            else -> Unit
        }

    }

}
