/*
 * Wraps a function as a LiveData Observer that passes each new value to it; equals and hashCode
 * come from the wrapped function, so two wrappers of one function are equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}
