/*
 * Click handler that dismisses the given bottom-sheet dialog, whatever view was clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
