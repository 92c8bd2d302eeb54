/*
 * Wraps a Kotlin function as a LiveData Observer whose equals and hashCode come from the wrapped
 * function. Two wrappers of the same function therefore compare equal, and anything that is not
 * both an Observer and a FunctionAdapter never does.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T?, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
