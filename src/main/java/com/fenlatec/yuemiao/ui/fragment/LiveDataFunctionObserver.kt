/*
 * Wraps a Kotlin function as a LiveData Observer that passes every value to it. It compares equal
 * to any function-adapting observer that holds the same function.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver<T>(val function: Function1<T,Unit>):
    Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    public override fun getFunctionDelegate(): kotlin.Function<*> = function
    override
    fun onChanged(p0: T) {
        function.invoke(p0)
    }

    override fun equals(other: kotlin.Any?): Boolean {
        // This also matches a LiveDataFunctionCallback holding the same function, because only the
        // two interface types and the delegate are checked.
        return other is androidx.lifecycle.Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                this.functionDelegate == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
