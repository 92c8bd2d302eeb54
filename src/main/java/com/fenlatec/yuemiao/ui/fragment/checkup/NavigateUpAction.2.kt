/*
 * When invoked, pops the checkup detail fragment's navigation back one step.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController

class NavigateUpAction(
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    fun navigateUp() {
        fragment.findNavController().navigateUp()
    }

    override fun invoke() {
        navigateUp()
    }
}
