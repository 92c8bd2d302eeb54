/*
 * Opens the inspection detail screen for the subscription's product, reading the state when the
 * action runs.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

class NavigateToProductDetailAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
) : () -> Unit {
    override fun invoke() {
        // Only productStatus 1 navigates; any other status makes the tap do nothing, with no
        // message shown.
        if (state.readSubscribe().productStatus == 1) {
            val direction = InspectionSubDetailDirections.toRaldeFenInspectionDetail(
                state.readSubscribe().productId
            )
            fragment.findNavController().navigate(direction)
        }
    }
}
