/*
 * On each login state emission, clears the flow's replay cache so later collectors don't receive
 * it again, then notifies the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

class ObserveStateCoroutine(private val fragment: InspectionSubDetailFragment) {

    suspend fun run() {
        App.instance.loginState.collectLatest {
            App.instance.loginState.resetReplayCache()
            InspectionSubDetailFragment.onLoginStateChanged(fragment)
        }
    }
}
