/*
 * Click action that opens the product detail screen for the product in state, but only when that
 * product's productStatus is 1.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

/** 在产品状态为 1 时打开产品页的导航动作。 */
@Suppress("unused")
private class OpenAvailableProductAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() = openProductIfAvailable()

    private fun openProductIfAvailable() {
        // Any other status, including 0 or a negative value, makes the click do nothing. The
        // status and the productId are both read at click time, not when the action is built.
        if (state.value.productStatus != 1) {
            return
        }
        val action = CheckUpSubDetailFragmentDirections.actionToCheckUpDetail(state.value.productId)
        fragment.findNavController().navigate(action)
    }
}
