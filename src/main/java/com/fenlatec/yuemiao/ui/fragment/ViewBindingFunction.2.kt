/*
 * Exposes VaccineProductListBinding.bind as a function value that maps the fragment's root view to
 * its binding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.VaccineProductListBinding

/**
 * Binds a view to [VaccineProductListBinding].
 */
object ViewBindingFunction : (View) -> VaccineProductListBinding {
    override fun invoke(view: View): VaccineProductListBinding {
        return VaccineProductListBinding.bind(view)
    }
}
