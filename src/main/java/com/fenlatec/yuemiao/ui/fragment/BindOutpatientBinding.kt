/*
 * Wraps FragmentOutpatientBinding.bind as a function object, so OutpatientFragment's viewBinding
 * delegate can bind the fragment's root view.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentOutpatientBinding

object BindOutpatientBinding : (View) -> FragmentOutpatientBinding {
    override fun invoke(p1: View): FragmentOutpatientBinding {
        return FragmentOutpatientBinding.bind(
            p1
        )
    }

}
