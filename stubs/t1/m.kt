// Stand-in for t1.m, the shortened androidx.compose.runtime.ComposerKt (trace calls of the first shrink).
package t1

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object m {
    /** isTraceInProgress */
    @JvmStatic fun O(): Boolean = isTraceInProgress()

    /** traceEventStart */
    @JvmStatic fun Z(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)

    /** traceEventEnd */
    @JvmStatic fun Y() = traceEventEnd()
}
