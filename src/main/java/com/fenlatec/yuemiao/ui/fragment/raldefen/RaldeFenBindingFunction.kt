/*
 * A function object that creates the fragment's generated view binding from its root view, for use
 * wherever a View-to-binding factory is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentRaldefenInspectionInformationBinding

object RaldeFenBindingFunction : (View) -> FragmentRaldefenInspectionInformationBinding {
    override fun invoke(it: View): FragmentRaldefenInspectionInformationBinding {
        return FragmentRaldefenInspectionInformationBinding.bind(it)
    }
}
