/*
 * Wraps the generated binding's bind call as a function value that maps a root View to its
 * binding.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRaldefenProductlistBinding

object BindViewFunction : (View) -> FragmentRaldefenProductlistBinding  {
    override fun invoke(p0: View): FragmentRaldefenProductlistBinding {
        return FragmentRaldefenProductlistBinding.bind(p0)
    }
}
