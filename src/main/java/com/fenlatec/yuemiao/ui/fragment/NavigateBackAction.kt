/*
 * Callable that pops the fragment's back stack, usable wherever a () -> Unit callback is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController

class NavigateBackAction(private val fragment: FamilyEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
