/*
 * Switches the search view model to type 4 for the current region code, or for an empty string
 * when no region is set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class OpenTypeFourAction(private val fragment: HomeSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changeType(
            4,
            RegionViewModel.getInstance().regionCodeOrEmpty
        )
    }
}
