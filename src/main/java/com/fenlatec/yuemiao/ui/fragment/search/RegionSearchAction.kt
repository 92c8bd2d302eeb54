/*
 * Switches the search view model to the type number in the pair's first value, using the current
 * region code or an empty string when none is set.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class RegionSearchAction(
    private val fragment: HomeSearchFragment,
    private val typeLabel: Pair<Int, String>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changeType(
            typeLabel.first,
            RegionViewModel.getInstance().regionCodeOrEmpty
        )
    }
}
