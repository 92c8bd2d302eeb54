/*
 * Wraps a lambda as an Observer whose equality and hash come from the wrapped function. Two
 * wrappers around the same lambda therefore count as the same observer, for example when it is
 * removed.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 传递lambda函数作为Observer的safe写法
 */
@Suppress("UNCHECKED_CAST")
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function

}
