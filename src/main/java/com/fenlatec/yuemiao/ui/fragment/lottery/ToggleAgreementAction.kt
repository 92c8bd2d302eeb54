/*
 * Flips the agreed flag, and only when the flip turns it on, records the user's acceptance of the
 * lottery service rule with the server. The state change happens at once on the calling thread.
 * The logging request runs later in a coroutine on the given scope.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ToggleAgreementAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val agreed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        LotteryDerailStates.updateExpanded(agreed, !LotteryDerailStates.isExpanded(agreed))
        // The flag is read again after the update, so the new value decides whether to log.
        // Unchecking sends nothing.
        if (LotteryDerailStates.isExpanded(agreed)) {
            scope.launch {
                val authParams = App.authParams
                // The timestamp is local time formatted as yyyy-MM-dd HH:mm:ss. authParams needs
                // at least two elements: index 0 goes first in the request and index 1 goes last.
                App.yueMiaoService.logAuthProtocolUserRecord(
                    AuthProtocolLogUserRecordRequest(
                        authParams[0],
                        LocalDateTime.now().format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                        ),
                        listOf("ym-vaccine-lottery-service-rule"),
                        "ym-vaccine-lottery",
                        authParams[1]
                    )
                )
            }
        }
    }
}
