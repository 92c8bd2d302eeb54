/*
 * Each call builds a new SpannableString: the agreement title made clickable with a
 * PrivacyLinkClickListener for the fragment, then colored with agreementColor.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.text.SpannableString
import app.util.clickable
import app.util.foregroundColor

class AgreementSpanProvider(
    private val agreementColor: Int,
    private val f: PostEditFragment
) : () -> SpannableString {
    override fun invoke(): SpannableString = foregroundColor(
        agreementColor,
        "《社区内容创作用户协议》".clickable(
            PrivacyLinkClickListener(f)
        )
    )
}
