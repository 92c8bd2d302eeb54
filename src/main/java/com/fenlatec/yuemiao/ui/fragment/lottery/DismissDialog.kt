/*
 * A no-argument callback. invoke first passes state and 0 to writeStep, and only then asks the
 * fragment's NavController to navigate to R.id.lotteryFragment. F simply forwards to invoke.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.R
import kotlin.jvm.internal.Lambda
import on.a_2
import androidx.navigation.fragment.NavHostFragment

/** Dismisses the dialog, then navigates to the follow-up destination. */
class DismissDialog(
    private val fragment: LotteryDerailFragment,
    private val state: MutableState<Int>
) : Lambda<Unit>(0), a_2<Unit> {
    override fun invoke() {
        writeStep(state, 0)
        NavHostFragment.findNavController(fragment).navigate(R.id.lotteryFragment)
    }

    fun F(): Unit {
        invoke()
        return Unit
    }
}
