/*
 * Switches the search view model to type 3 for the current region code, or for an empty string
 * when no region is set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class OpenTypeThreeAction(private val fragment: HomeSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changeType(
            3,
            RegionViewModel.getInstance().regionCodeOrEmpty
        )
    }
}
