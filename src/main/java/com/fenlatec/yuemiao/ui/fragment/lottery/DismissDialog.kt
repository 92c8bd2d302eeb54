package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import cn.x_2
import com.fenlatec.yuemiao.R
import on.a_2
import pn.q_2
import androidx.navigation.fragment.NavHostFragment

/** Dismisses the dialog, then navigates to the follow-up destination. */
class DismissDialog(
    private val fragment: LotteryDerailFragment,
    private val state: MutableState<Int>
) : q_2<x_2>(0), a_2<x_2> {
    /**
     * Step is reset to 0 before navigating, so the state is already 0 whatever the navigation then
     * does.
     */
    override fun invoke() {
        writeStep(state, 0)
        NavHostFragment.findNavController(fragment).navigate(R.id.lotteryFragment)
    }

    fun F(): x_2 {
        invoke()
        return Unit
    }
}
