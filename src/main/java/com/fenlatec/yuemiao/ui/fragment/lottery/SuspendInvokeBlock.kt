/*
 * Suspend block that ignores its scope argument and calls i on the handler.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import kotlinx.coroutines.CoroutineScope
import r1.x0_2

class SuspendInvokeBlock(
    private val handler: x0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.i()
    }
}
