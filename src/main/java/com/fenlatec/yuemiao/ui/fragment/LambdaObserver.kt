package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData observer; equal observers wrap the same function
class LambdaObserver<T>(private val function: T.() -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)

    /**
     * Two wrappers of one function are equal, so a fresh wrapper matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Derived from the function alone so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
