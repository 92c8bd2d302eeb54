/*
 * Adapts a Kotlin function into an Observer that passes each changed value to it.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val function: Function1<Any?, Unit?>
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash both go through the wrapped function, so wrappers of one function match
     * each other.
     */
    override fun equals(p1: Any?): Boolean {
        return (p1 is Observer<*> && p1 is FunctionAdapter && functionDelegate == p1.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
