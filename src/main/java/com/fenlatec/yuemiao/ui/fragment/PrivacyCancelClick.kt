package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import w6.c_2

/**
 * Closes without storing consent, so the next tap asks again.
 */
class PrivacyCancelClick(private val xpopup: c_2) : (View) -> Unit {
    override fun invoke(v: View) {
        xpopup.dismiss()
    }

}
