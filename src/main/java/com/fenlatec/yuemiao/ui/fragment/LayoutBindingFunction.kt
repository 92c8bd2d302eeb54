/*
 * A singleton function that binds an already-inflated view to LayoutCovid19SubInfoBinding, for use
 * wherever a view-to-binding factory is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.databinding.LayoutCovid19SubInfoBinding

internal object LayoutBindingFunction : (View) -> LayoutCovid19SubInfoBinding {
    override fun invoke(view: View): LayoutCovid19SubInfoBinding =
        LayoutCovid19SubInfoBinding.bind(view)
}
