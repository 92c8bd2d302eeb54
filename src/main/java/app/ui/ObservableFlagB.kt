/*
 * Adapts a no-argument Boolean lambda to the keep-on-screen callback, so the splash remains while
 * the lambda answers true. Wrappers compare by the lambda they hold, and hash codes agree with
 * that equality.
 */
package app.ui

import kotlin.jvm.internal.FunctionAdapter

// Wraps a Boolean-returning lambda so it can be passed as a SplashScreen.KeepOnScreenCondition
class ObservableFlagB(
    val source: Function0<Boolean>
) : androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition,
    FunctionAdapter {
    /**
     * Evaluated on every check, so the lambda should return quickly.
     */
    override fun shouldKeepOnScreen(): Boolean = source.invoke()

    override fun getFunctionDelegate(): Function<*> = source

    override fun equals(other: Any?): Boolean {
        if (other !is androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
            || other !is FunctionAdapter
        ) return false
        return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
