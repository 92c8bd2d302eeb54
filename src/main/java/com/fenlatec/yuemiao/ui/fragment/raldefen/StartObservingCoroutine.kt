/*
 * Waits for payment results until cancelled and runs the fragment's payment check for each one.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App

class StartObservingCoroutine(
    private val fragment: InspectionSubDetailFragment
) {

    suspend operator fun invoke() {
        App.payResultFlow.collect {
            // Clearing the replay cache first keeps later collectors from receiving this result
            // again.
            App.payResultFlow.resetReplayCache()
            fragment.checkPayResult()
        }
    }
}
