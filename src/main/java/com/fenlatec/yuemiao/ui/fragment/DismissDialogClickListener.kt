/*
 * Click handler whose only action is to dismiss the bottom sheet dialog it was given.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
