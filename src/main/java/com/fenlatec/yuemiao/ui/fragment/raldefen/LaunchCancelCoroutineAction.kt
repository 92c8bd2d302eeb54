/*
 * When invoked, starts the cancel-subscription request in the given scope and returns at once;
 * ShowCancelDialogAction uses it as the dialog's confirm handler.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCancelCoroutineAction(
    private val scope: CoroutineScope,
    private val fragment: InspectionRegisterDetailFragment,
    private val state: MutableState<InspectionRegisterDetail>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // A new runner is created for each launch, so it reads the fragment args and state at
            // that moment.
            CancelSubscriptionCoroutine(fragment, state).run()
        }
    }
}
