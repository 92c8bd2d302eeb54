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
import app.ui.util.DateTime
import util.parseDateTime

@ExperimentalMaterialApi
class SheetContent(
    private val fragment: LotteryDerailFragment,
    private val view: ComposeView
) {

    @Composable
    operator fun invoke() {
        var sheetOpen by remember { mutableStateOf(true) }
        // With sheetOpen at its initial true, the sheet skips the half-expanded stop and moves
        // only between hidden and fully expanded.
        val state = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = sheetOpen
        )
        val coroutineScope = rememberCoroutineScope()
        // Tab 1 is selected first; the sheet and the content beneath it both receive this index.
        var tabIndex by remember { mutableStateOf(1) }
        var expanded by remember { mutableStateOf(false) }
        var expanded2 by remember { mutableStateOf(false) }
        // Starts as an empty list, so the sheet shows no linkmen until LinkmanListFetcher produces
        // a value.
        val linkmen by produceState(emptyList<Linkman>(), LinkmanListFetcher())
        // Dates fall back to the current time when the detail has no value
        var startDate by remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.startTime.isEmpty()) DateTime.now()
                else fragment.lotteryDetail.startTime.parseDateTime()
            )
        }
        var endDate by remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.endTime.isEmpty()) DateTime.now()
                else fragment.lotteryDetail.endTime.parseDateTime()
            )
        }
        var openDate by remember(fragment.lotteryDetail) {
            mutableStateOf(
                if (fragment.lotteryDetail.openTime.isEmpty()) DateTime.now()
                else fragment.lotteryDetail.openTime.parseDateTime()
            )
        }
        // The sheet starts hidden. Both sides share one scope and state, so either can open or
        // hide it.
        ModalBottomSheetLayout(
            sheetState = state,
            sheetContent = {
                LotteryDerailSheetContent(
                    fragment,
                    tabIndex,
                    coroutineScope,
                    state,
                    linkmen
                )
            },
            content = {
                contentUnderSheet(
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
                )
            }
        )
    }
}
