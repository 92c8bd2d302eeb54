/*
 * Declares an idle flag, a shutdown call, and a main-thread listener for idle-state changes.
 */
package executor

import androidx.annotation.MainThread

interface Executor {

    val isIdle: Boolean

    fun shutdown()

    interface Listener {
        /**
         * 当此[Executor]的闲置发生变化时调用
         */
        @MainThread
        fun onStateChanged(isIdle: Boolean)
    }

}
