/*
 * Compose content for the order price breakdown. It collects the fragment's resultFlow as state
 * and renders OrderPriceBreakdown with the response inside MdcTheme.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CalSsySubscribePrice

private class CalcPriceContent(
    private val fragment: OrderFragment,
    private val resp: BaseResp<CalSsySubscribePrice>,
) {
    @Composable
    operator fun invoke() {
        // Collecting this as state makes the content recompose whenever a click handler flips
        // resultFlow.
        val state = fragment.resultFlow.collectAsState()
        MdcTheme {
            OrderPriceBreakdown(state, resp, fragment)
        }
    }
}
