/*
 * Binds an existing View to FragmentCheckupSubscribListBinding through its bind method, usable
 * wherever a (View) -> binding function is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubscribListBinding

object ViewBindingFunction : (View) -> FragmentCheckupSubscribListBinding {
    override fun invoke(binding: View): FragmentCheckupSubscribListBinding {
        return FragmentCheckupSubscribListBinding.bind(binding)
    }
}
