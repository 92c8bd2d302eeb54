/*
 * Reloads the fragment on each refresh-flow emission; collectLatest cancels an unfinished reload
 * once a newer emission arrives.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

class CollectFlowCoroutine(private val fragment: InspectionSubDetailFragment) {
    suspend fun run() {
        App.refreshFlow().collectLatest {
            App.refreshFlow().h()
            fragment.reloadData()
        }
    }
}
