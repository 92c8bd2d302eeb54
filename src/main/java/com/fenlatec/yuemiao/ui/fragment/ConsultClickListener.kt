/*
 * Click handler that logs a customer-service event, with the label chosen by isExclusive, then
 * navigates to the levelText destination with a "url" argument.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.R
import kotlin.jvm.internal.Ref

class ConsultClickListener(
    private val isExclusive: Boolean,
    private val fragment: SubDetailFragment,
    private val url: Ref.ObjectRef<String>
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.getInstance().trackEvent239(
            "预约详情页",
            if (isExclusive.not()) {
                "咨询客服"
            } else {
                "专享客服"
            }
        )

        fragment.findNavController().navigate(R.id.levelText, Bundle().apply {
            // url is a shared mutable reference, so this reads its value at click time rather than
            // at construction.
            putString("url", url.element)
        })
    }
}
