// Stand-in for EasyFloat's FloatCallbacks: the callbacks registered with registerCallback { … }.
// Shrunk names: a = createResult, l = show, k = hide, b = dismiss, c = touchEvent.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {
    internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var show: ((View) -> Unit)? = null
    internal var hide: ((View) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

    inner class Builder {
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) { createResult = action }
        fun show(action: (View) -> Unit) { show = action }
        fun hide(action: (View) -> Unit) { hide = action }
        fun dismiss(action: () -> Unit) { dismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { touchEvent = action }
        /**
         * EasyFloat's Builder has no a, l, k, b or c methods, and this one lacks its drag and
         * dragEnd callbacks.
         */
        fun a(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) = createResult(action)
        fun l(action: (View) -> Unit) = show(action)
        fun k(action: (View) -> Unit) = hide(action)
        fun b(action: () -> Unit) = dismiss(action)
        fun c(action: (View, MotionEvent) -> Unit) = touchEvent(action)
    }
}
