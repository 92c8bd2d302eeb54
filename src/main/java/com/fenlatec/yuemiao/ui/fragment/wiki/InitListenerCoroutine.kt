/*
 * Flips subscribedFlow, reloads the wiki module list, then ends the secondary refresh layout's
 * refresh indicator.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import kotlinx.coroutines.flow.update

suspend fun WikiFragment.initListenerCoroutine() {
    homeViewModel.subscribedFlow.update { !homeViewModel.subscribedFlow.value }
    homeViewModel.findModuleWikiList()

    binding.refreshLayoutSecondary.finishRefresh()
}
