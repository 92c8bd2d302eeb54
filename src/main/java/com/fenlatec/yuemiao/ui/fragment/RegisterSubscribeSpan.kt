/*
 * Produces a colored clickable label that opens a RegisterNoticeDialogFragment showing the given
 * content.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import androidx.annotation.ColorInt
import app.util.clickable
import app.util.foregroundColor

class RegisterSubscribeSpan(
    @ColorInt private val color: Int,
    private val content: String,
    private val fragment: RegisterDetailFragment
) : () -> SpannableString {
    override fun invoke(): SpannableString {
        return foregroundColor(color, "订阅须知".clickable {
            // The first callback does nothing, and the second dismisses the dialog it receives.
            // The dialog is shown on the parent fragment manager under a fixed tag.
            RegisterNoticeDialogFragment(content, {}, {
                it.dismiss()
            }).show(
                fragment.parentFragmentManager,
                "RegisterDetailFragment"
            )
        })
    }
}
