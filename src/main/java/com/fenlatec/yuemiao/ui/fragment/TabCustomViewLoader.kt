/*
 * Collects statistics groups from the view model and passes each latest value to a new
 * TabLabelUpdater.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.collectLatest

class TabCustomViewLoader(private val fragment: SubListFragment) {

    suspend fun load() {
        fragment.viewModel.statisticsGroups().collectLatest {
            TabLabelUpdater(fragment).update(it)
        }
    }
}
