/*
 * A click handler in function form that dismisses the given bottom sheet dialog, whichever view
 * was clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogListener(
    private val dialog: BottomSheetDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
