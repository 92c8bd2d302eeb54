/*
 * Click handler that opens the check-up detail screen for the subscription's product. It reads the
 * state's current value at click time, so it always uses the latest loaded data.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

class NavigateToAvailableProductAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        // Only productStatus 1 navigates. Any other value makes the click do nothing.
        if (state.value.productStatus == 1) {
            val action = CheckUpFragmentDirections.toCheckUpDetail(state.value.productId)
            fragment.findNavController().navigate(action)
        }
    }
}
