/*
 * Adapts a Kotlin lambda to a lifecycle Observer by passing each onChanged value to it. Equality
 * and hashing follow the wrapped lambda.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFun = functionDelegate
        val thatFun = other.functionDelegate
        return thisFun == thatFun
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
