/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each emitted value, which may be null,
 * straight to the lambda.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any>(
    private val function: (T?) -> Unit
) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when they wrap the same lambda, so any lookup keyed by an observer
     * matches every wrapper of that lambda.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
