package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; two adapters are equal when they wrap the same function.
class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(param: Any?) {
        function(param)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate is compared by that delegate,
        // whatever its class.
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false

        val func1 = this.getFunctionDelegate()
        val func2 = other.getFunctionDelegate()

        return func1 == func2
    }

    /**
     * Hashing the delegate keeps the hashes of equal adapters equal.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
