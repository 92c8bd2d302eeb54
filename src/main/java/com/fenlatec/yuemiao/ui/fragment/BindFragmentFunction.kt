/*
 * Adapts FragmentDepartmentListBinding.bind into a View-to-binding function object, and the shared
 * INSTANCE lets callers reuse one stateless copy.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentDepartmentListBinding

class BindFragmentFunction : Function1<View, FragmentDepartmentListBinding> {
    companion object {
        val INSTANCE = BindFragmentFunction()
    }

    override fun invoke(p1: View): FragmentDepartmentListBinding {
        return FragmentDepartmentListBinding.bind(p1)
    }

}
