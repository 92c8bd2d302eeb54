/*
 * Click handler that sets the shared selection state to 0; the card uses it for its close button.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class LotteryDerailResetSelectionA(
    private val selected: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selected.value = 0
    }
}
