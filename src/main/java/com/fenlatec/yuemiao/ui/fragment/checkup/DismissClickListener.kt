/*
 * Wraps a bottom sheet dialog as a click handler that dismisses it, whatever view was clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissClickListener(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(v: View) = dialog.dismiss()
}
