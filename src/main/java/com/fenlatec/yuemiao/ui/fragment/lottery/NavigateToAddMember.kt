/*
 * Callback that uses the fragment's navigation controller to go to the global family edit
 * destination.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections

internal class NavigateToAddMember(private val fragment: LotteryDerailFragment) : () -> Unit {
    override fun invoke() {
        // The id is fixed at -1 and the title is fixed text, so every invocation navigates with
        // the same arguments.
        fragment.findNavController().navigate(
            GlobalDirections.familyEditAction(
                id = -1,
                title = "添加家庭成员"
            )
        )
    }
}
