/*
 * Pops the fragment's navigation back stack when invoked as a plain () -> Unit callback.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.navigation.fragment.findNavController

class DismissSheetAction(private val fragment: DepartmentServiceFragment) : () -> Unit {
    override fun invoke() {
        dismissSheet()
    }

    fun dismissSheet() {
        fragment.findNavController().popBackStack()
    }
}
