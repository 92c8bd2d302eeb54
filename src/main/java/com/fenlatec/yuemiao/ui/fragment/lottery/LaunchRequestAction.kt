/*
 * Click action that starts a coroutine in the given scope, which calls the handler's i through
 * SuspendInvokeBlock.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r1.x0_2

class LaunchRequestAction(
    private val scope: CoroutineScope,
    private val handler: x0_2
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = SuspendInvokeBlock(handler))
    }
}
