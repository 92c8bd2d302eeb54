/*
 * When invoked, opens the checkup product detail for the product held in the shared state, but
 * only if that product is open.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

class OpenProductDetailAction(
    private val fragment: CheckUpSubDetailFragment,
    private val holder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    fun openProductDetail() {
        // For any productStatus other than 1, the tap does nothing, with no message.
        if (holder.value.productStatus == 1) {
            fragment.findNavController().navigate(
                CheckUpSubDetailFragmentDirections.actionToCheckUpDetail(holder.value.productId),
            )
        }
    }

    override fun invoke() {
        openProductDetail()
    }
}
