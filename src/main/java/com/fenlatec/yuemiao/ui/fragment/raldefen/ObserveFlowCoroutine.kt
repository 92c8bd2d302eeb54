/*
 * Waits for payment events and, for each one, makes the fragment recheck its payment result.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

suspend fun observePayFlow(fragment: InspectionSubDetailFragment) {
    App.payEvents().collectLatest {
                        App.payEvents().e()
                     InspectionSubDetailFragment.checkPayResultFor(fragment)
                    }
}
