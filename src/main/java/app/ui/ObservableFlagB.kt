package app.ui

import kotlin.jvm.internal.FunctionAdapter

// Wraps a Boolean-returning lambda so it can be passed as s5.d_2.b_2
class ObservableFlagB(
    val source: Function0<Boolean>
) : s5.d_2.b_2,
    FunctionAdapter {
    override fun a(): Boolean = source.invoke()

    override fun getFunctionDelegate(): Function<*> = source

    /**
     * Equal only to objects implementing both interfaces whose delegate equals this lambda;
     * hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is s5.d_2.b_2
            || other !is FunctionAdapter
        ) return false
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
