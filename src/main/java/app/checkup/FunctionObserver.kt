/*
 * Adapts a one-argument function into a LiveData Observer that also implements j_2. Equality and
 * hash are based on the wrapped function, so two wrappers of one function compare equal.
 */
package app.checkup

import androidx.lifecycle.Observer
import pn.j_2

class FunctionObserver<T>(val function: Function1<T?, Unit>) :
    Observer<T?>,
    j_2 {
    override fun onChanged(value: T?) {
        this.function.invoke(value)
    }

    override fun b(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is j_2) {
                return b() == other.b()
            }
            return false
        }
        return false
    }

    override fun hashCode() = b().hashCode()

}
