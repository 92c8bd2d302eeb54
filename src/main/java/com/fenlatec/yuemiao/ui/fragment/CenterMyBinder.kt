/*
 * A function object that binds an already inflated view to CenterMyBinding.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.CenterMyBinding

internal object CenterMyBinder : (View) -> CenterMyBinding {
    override fun invoke(view: View) = CenterMyBinding.bind(view)
}
