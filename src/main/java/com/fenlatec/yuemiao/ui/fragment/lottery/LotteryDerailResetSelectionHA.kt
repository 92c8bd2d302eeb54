/*
 * Click handler that resets the shared selection state to 0, replacing any earlier value.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class LotteryDerailResetSelectionHA(
    private val selected: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selected.value = 0
    }
}
