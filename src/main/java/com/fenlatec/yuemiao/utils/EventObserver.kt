/*
 * Passes an event's content to onEventUnhandledContent when getContentIfNotHandled returns
 * non-null, then calls setHandled with the callback's Boolean result.
 */
package com.fenlatec.yuemiao.utils

import androidx.lifecycle.Observer
import common.Event

class EventObserver<T>: Observer<Event<out T>> {
    /**
     * Must be assigned before the first onChanged call, or the lateinit access throws.
     */
    lateinit var onEventUnhandledContent: (T) -> Boolean
    override fun onChanged(event: Event<out T>) {
        event.getContentIfNotHandled()?.let { value ->
            event.setHandled(onEventUnhandledContent(value))
        }
    }
}
