/*
 * Click handler that writes 0 into the shared selection state, whatever value it held.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class LotteryDerailResetSelection(
    private val selected: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selected.value = 0
    }
}
