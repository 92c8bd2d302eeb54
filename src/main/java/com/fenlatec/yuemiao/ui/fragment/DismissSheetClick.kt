/*
 * Click listener that dismisses the captured bottom sheet dialog, whichever view was clicked.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissSheetClick(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
