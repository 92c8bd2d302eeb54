/*
 * Renders a lottery detail screen as a modal bottom sheet laid over the main content, with both
 * parts driven by one set of remembered state. invoke creates the sheet state, a coroutine scope,
 * the tab index, two expand flags, a linkman list and three dates taken from the fragment's
 * lotteryDetail. It then passes the same objects to LotteryDerailSheetContent and
 * LotteryDerailContent, so a write from either part is seen by the other. The sheet begins Hidden.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.Linkman
import org.threeten.bp.LocalDateTime
import util.parseDateTime

@ExperimentalMaterialApi
class SheetContent(
    private val fragment: LotteryDerailFragment,
    private val view: ComposeView
) {

    @Composable
    operator fun invoke() {
        // sheetOpen is not reassigned here, so skipHalfExpanded is true and the sheet has no
        // half-expanded stop.
        var sheetOpen by remember { mutableStateOf(true) }
        val state = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = sheetOpen
        )
        val coroutineScope = rememberCoroutineScope()
        val tabIndex = remember { mutableStateOf(1) }
        val expanded = remember { mutableStateOf(false) }
        val expanded2 = remember { mutableStateOf(false) }
        // Starts as an empty list and updates when LinkmanListFetcher sets a value; with no keys,
        // the producer is launched once each time this enters composition.
        val linkmen = produceState(emptyList<Linkman>()) { LinkmanListFetcher()(this) }
        // Dates fall back to the current time when the detail has no value
        val startDate = remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.startTime.isEmpty()) LocalDateTime.now()
                else fragment.lotteryDetail.startTime.parseDateTime()
            )
        }
        val endDate = remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.endTime.isEmpty()) LocalDateTime.now()
                else fragment.lotteryDetail.endTime.parseDateTime()
            )
        }
        val openDate = remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.openTime.isEmpty()) LocalDateTime.now()
                else fragment.lotteryDetail.openTime.parseDateTime()
            )
        }
        // Sheet and content share the same state and coroutineScope; ModalBottomSheetState's show
        // and hide are suspend functions, so a scope is needed to call them from UI callbacks.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetContent = {
                with(LotteryDerailSheetContent(
                    fragment,
                    tabIndex,
                    coroutineScope,
                    state,
                    linkmen
                )) { Content() }
            },
            content = {
                LotteryDerailContent(
                    expanded2,
                    fragment,
                    startDate,
                    endDate,
                    openDate,
                    coroutineScope,
                    state,
                    tabIndex,
                    view,
                    expanded
                ).renderContent()
            }
        )
    }
}
