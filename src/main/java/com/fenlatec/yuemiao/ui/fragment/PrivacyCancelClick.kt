/*
 * Cancel handler for the privacy dialog: it only dismisses the dialog and records no consent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class PrivacyCancelClick(private val xpopup: MaterialDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        xpopup.dismiss()
    }

}
