/*
 * Function object that dismisses the given bottom-sheet dialog when invoked; the view it receives
 * is not used.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TopDismissAction(
    private val dialog: BottomSheetDialog
) : (View)  -> Unit {
    override fun invoke(p1: View) {
        dismiss(p1)
    }

    private fun dismiss(view: View) {
        dialog.dismiss()
    }
}
