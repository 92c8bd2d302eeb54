/*
 * Collects the checkup view model's details flow and hands each successful result's data to the
 * fragment for binding, ignoring other states.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.ui.empty.UiState

class PageDataLoader (private val fragment: CheckUpDetailFragment) {
    /**
     * collect suspends until the flow completes, so load keeps running as long as the flow emits.
     */
    suspend fun load() = fragment.getCheckupViewModel().getPhysicalDetailsFlow().collect {
        when (it) {
            is UiState.Success -> fragment.callBindDetailData(it.data!!)
            else -> {}
        }
    }
}
