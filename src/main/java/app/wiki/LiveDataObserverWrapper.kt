/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function. Two wrappers around the same lambda therefore count as the same observer.
 */
package app.wiki

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate.
        // Everything else is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
