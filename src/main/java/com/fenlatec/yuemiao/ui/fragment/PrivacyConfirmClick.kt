/*
 * Confirm handler for the privacy dialog: consent is taken only when the checkbox is ticked,
 * otherwise a toast asks the user to agree first.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.binding.PrivacyDialogBinding
import com.fenlatec.yuemiao.App
import w6.c_2

class PrivacyConfirmClick(
    private val dialogBinding: PrivacyDialogBinding,
    private val xpopup: c_2,
    private val fragment: VaccineProductListFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!dialogBinding.checkbox.isChecked) {
            showToast("请先阅读并同意协议")
        } else {
            // With this flag saved, later taps on the entry button skip the dialog and go straight
            // to openXdmDialog.
            App.kvStore["XDMPrivacy"] = true
            xpopup.dismiss()
            fragment.openXdmDialog()
        }
    }
}
