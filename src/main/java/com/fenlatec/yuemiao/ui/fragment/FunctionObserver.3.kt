/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality follows the wrapped function.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function

    override fun onChanged(value: T) = function(value)
    /**
     * Two wrappers around one lambda compare equal, so removeObserver can match either.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
