// Stands in for the shortened name (from a shrunk build) of kotlinx.coroutines.BuildersKt as the decompiled code calls
// it: d = launch$default(scope, context, start, block, defaultsMask, marker); hands on to the real launch.
@file:Suppress("UNCHECKED_CAST")

package kl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object h_2 {
    @JvmStatic
    fun d(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int, marker: Any?): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}
