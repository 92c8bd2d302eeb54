/*
 * Adapts a plain (Any?) -> Unit function to a LiveData Observer and passes each changed value
 * straight to it.
 */
package com.fenlatec.yuemiao.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash both follow the wrapped function, so any FunctionAdapter Observer over an
     * equal function matches this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
