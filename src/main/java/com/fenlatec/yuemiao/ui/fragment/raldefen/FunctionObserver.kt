package com.fenlatec.yuemiao.ui.fragment.raldefen

// Observer backed by a Kotlin function; two observers are equal when they wrap the same function.
class FunctionObserver(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) = function.invoke(value)
    /**
     * Equality and hash both come from the wrapped function, so two wrappers around one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean = other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && this.functionDelegate == other.functionDelegate
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun hashCode(): Int = this.functionDelegate.hashCode()
}
