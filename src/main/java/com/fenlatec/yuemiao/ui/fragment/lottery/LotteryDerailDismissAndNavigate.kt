/*
 * Click handler that first sets the shared selection state to 0, then navigates the fragment's
 * NavController to the R.id.verticalLine destination.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

class LotteryDerailDismissAndNavigate(
    private val fragment: LotteryDerailFragment,
    private val selected: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selected.value = 0
        fragment.findNavController().navigate(R.id.verticalLine)
    }
}
