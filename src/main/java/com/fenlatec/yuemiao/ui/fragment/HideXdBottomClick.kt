/*
 * Click handler that ignores the clicked view and hides the fragment's constraintXdBottom through
 * ModuleRouter.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View

class HideXdBottomClick(
    private val fragment: VaccineProductListFragment,
) : (View) -> Unit {
    override fun invoke(it: View) = invoke()

    fun invoke() {
        ModuleRouter.hide(fragment.binding.constraintXdBottom)
    }
}
