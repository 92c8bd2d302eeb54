/*
 * Suspends while collecting the flow from App, handing each emission to an ObserveFlowCollector
 * bound to the given fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.App

class ObserveFlowCoroutine(val fragment: CheckUpSubDetailFragment) {
    suspend operator fun invoke() {
        App.flow().collect(ObserveFlowCollector(fragment))
    }
}
