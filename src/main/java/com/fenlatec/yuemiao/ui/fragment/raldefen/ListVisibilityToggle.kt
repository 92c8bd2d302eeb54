/*
 * Switches a bottom list between two states: expanded hides bottomFrame and shows cancelText,
 * collapsed does the reverse, so exactly one of them is visible. invoke delegates to the same
 * method, so the object can be passed as a function value.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding

object ListVisibilityToggle : (LayoutBottomListBinding, Boolean) -> Unit {
    fun toggleListVisibility(binding: LayoutBottomListBinding, expanded: Boolean) {
        binding.bottomFrame.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.cancelText.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun invoke(binding: LayoutBottomListBinding, expanded: Boolean) {
        toggleListVisibility(binding, expanded)
    }
}
