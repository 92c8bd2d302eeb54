/*
 * Closes the current screen by popping the fragment's navigation back stack; the returned success
 * flag is ignored.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController

class PopBackStackAction(
    private val fragment: InspectionSubDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
