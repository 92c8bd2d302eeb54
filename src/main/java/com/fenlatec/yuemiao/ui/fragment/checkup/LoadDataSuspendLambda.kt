/*
 * Feeds each UI state emission from the view model to UiStateCollector while collecting.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

internal suspend fun CheckUpSubscribeListFragment.collectUiState() {
    CheckUpSubscribeListFragment.getViewModelOf(this).uiState.collect(UiStateCollector(this))
}
