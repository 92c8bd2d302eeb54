package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections

class NavigateToDetailAction(
    private val fragment: LotteryDerailFragment,
) : () -> Unit {
    override operator fun invoke() {
        // depaCode is read from lotteryDetail at tap time, not when the action is built.
        fragment.findNavController().navigate(
            GlobalDirections.departmentIndexAction(fragment.lotteryDetail.depaCode)
        )
    }
}
