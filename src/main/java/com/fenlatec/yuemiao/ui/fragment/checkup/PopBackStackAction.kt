/*
 * Click handler that pops the fragment's navigation back stack to return to the previous
 * destination.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController

class PopBackStackAction(
    private val fragment: CheckUpSubDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
