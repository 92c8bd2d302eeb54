/*
 * Click handler that starts a coroutine in the given scope running LotteryDerailLaunchInScopeBlock
 * with the stored state; invoke returns without waiting for it.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r1.x0_2

class LotteryDerailLaunchInScope(
    private val scope: CoroutineScope,
    private val state: x0_2
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = LotteryDerailLaunchInScopeBlock(state))
    }
}
