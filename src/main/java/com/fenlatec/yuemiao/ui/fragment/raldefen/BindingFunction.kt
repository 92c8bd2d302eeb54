/*
 * Turns the generated product-list binding's static bind call into a function value from a View to
 * that binding.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRaldefenProductlistBinding

object BindingFunction: (View) -> FragmentRaldefenProductlistBinding {
    override fun invoke(p0: View): FragmentRaldefenProductlistBinding {
        return FragmentRaldefenProductlistBinding.bind(p0)
    }
}
