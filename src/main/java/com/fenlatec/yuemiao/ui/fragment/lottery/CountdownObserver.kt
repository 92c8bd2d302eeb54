/*
 * Throws NullPointerException whenever a lifecycle event targets CREATED, reached by ON_CREATE or
 * ON_STOP, or DESTROYED, reached by ON_DESTROY; other events pass without effect.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CountdownObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event.targetState == Lifecycle.State.CREATED) {
            throw NullPointerException()
        }
        if(event.targetState == Lifecycle.State.DESTROYED) {
            throw NullPointerException()
        }
    }
}
