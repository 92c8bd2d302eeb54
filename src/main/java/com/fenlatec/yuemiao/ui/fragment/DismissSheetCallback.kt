/*
 * Wraps a bottom sheet so that invoking it dismisses that sheet.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetCallback(
    private val dialog: BottomSheetDialog
) : (() -> Unit) {
    override fun invoke() {
        dialog.dismiss()
    }
}
