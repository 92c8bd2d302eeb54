/*
 * Creates the fragment's view binding from an already-inflated root view by calling the generated
 * bind method.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubscribListBinding

internal object FragmentBindingFunction : Function1<View, FragmentCheckupSubscribListBinding> {
    override fun invoke(p1: View): FragmentCheckupSubscribListBinding {
        return FragmentCheckupSubscribListBinding.bind(p1)
    }
}
