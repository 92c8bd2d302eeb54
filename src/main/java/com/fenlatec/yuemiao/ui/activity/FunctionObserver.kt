/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value, null included, straight
 * to it; equality and hash code come from the wrapped function, so two wrappers of one function
 * compare equal.
 */
package com.fenlatec.yuemiao.ui.activity

class FunctionObserver<T>(private val function: Function1<T?,kotlin.Unit>) : androidx.lifecycle.Observer<T?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is androidx.lifecycle.Observer<*>
            && other is kotlin.jvm.internal.FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): kotlin.Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }
}
