/*
 * Click action that, inside a coroutine on the given scope, switches the tab index back to the
 * first tab and then calls repository.m().
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import r1.x0_2

class DelayLotteryAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: x0_2,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The tab is reset before m() runs, so the switch has already happened even if m()
            // suspends or throws.
            LotteryDerailStates.setTabIndex(tabIndex, 0)
            repository.m()
        }
    }
}
