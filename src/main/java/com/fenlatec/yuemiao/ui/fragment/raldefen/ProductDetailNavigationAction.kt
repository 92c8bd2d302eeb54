/*
 * Click action that opens inspection detail for the booked product only when productStatus is 1,
 * otherwise doing nothing; status and id are both read from state at click time.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

internal class ProductDetailNavigationAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        if (state.value.productStatus == 1) {
            fragment.findNavController().navigate(
                InspectionSubDetailFragmentDirections.actionToRaldeFenInspectionDetail(
                    state.value.productId
                )
            )
        }
    }
}
