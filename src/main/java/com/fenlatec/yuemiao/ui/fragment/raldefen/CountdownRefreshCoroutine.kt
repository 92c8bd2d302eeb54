package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.threeten.bp.Duration

/**
 * Steps the countdown state once per second and reloads the fragment when it reports completion.
 */
internal class CountdownRefreshCoroutine(
    private val tickState: MutableState<Duration>,
    private val fragment: InspectionSubDetailFragment
) {
    suspend operator fun invoke() {
        // The tick count is read once at the start, so later changes to the state do not lengthen
        // or shorten the loop.
        repeat(StateAccess.getCountdown(tickState).seconds.toInt()) {
            delay(1000)
            StateAccess.setCountdown(tickState, StateAccess.getCountdown(tickState).minusSeconds(1))
            if (StateAccess.getCountdown(tickState).isZero) {
                fragment.loadData()
            }
        }
    }
}
