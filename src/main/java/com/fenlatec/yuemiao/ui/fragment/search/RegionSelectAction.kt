/*
 * On tap, asks the fragment's view model to change type to 2, passing the current region code from
 * RegionViewModel's shared instance.
 */
package com.fenlatec.yuemiao.ui.fragment.search

/**
 * Region select action.
 */
internal class RegionSelectAction(
    private val fragment: HomeSearchFragment
) : Function0<Unit> {
    
    override fun invoke() {
        openDetail()
    }
    
    private fun openDetail() {
        fragment.viewModel.changeType(2, com.fenlatec.yuemiao.viewmodel.RegionViewModel.getInstance().regionCodeOrEmpty)
    }
}
