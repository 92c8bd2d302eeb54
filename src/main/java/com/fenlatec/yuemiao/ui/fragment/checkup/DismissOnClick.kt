/*
 * Click handler that dismisses the given bottom sheet dialog, whichever view was clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissOnClick(
    private val dialog: BottomSheetDialog
) : ((View) -> Unit) {
    override fun invoke(it: View) {

        dialog.dismiss()
    }

}
