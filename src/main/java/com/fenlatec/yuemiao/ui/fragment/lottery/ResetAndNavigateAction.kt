/*
 * Callback that first writes 0 to the held step state through writeStep. It then navigates to the
 * lottery history destination.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

internal class ResetAndNavigateAction(
    private val fragment: LotteryDerailFragment,
    private val state: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        writeStep(state, 0)
        fragment.findNavController().navigate(R.id.lotteryHistoryFragment)
    }
}
