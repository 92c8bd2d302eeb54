/*
 * Click handler that stores its fixed index into the shared selection state, replacing any
 * previous value.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState

class LotteryDerailSelectOption(
    private val index: Int,
    private val selected: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selected.value = index
    }
}
