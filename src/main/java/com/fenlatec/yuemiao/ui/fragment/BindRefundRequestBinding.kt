/*
 * Wraps FragmentRefundRequestBinding.bind as a (View) -> binding function object for callers that
 * take a binder function.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRefundRequestBinding

object BindRefundRequestBinding : (View) -> FragmentRefundRequestBinding {
    override fun invoke(view: View): FragmentRefundRequestBinding {
        return FragmentRefundRequestBinding.bind(view)
    }
}
