/*
 * Handles an order-submission response by pausing one second, then navigating back: code "2101"
 * pops one screen, "-201" returns to home, and any other code does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlinx.coroutines.delay

suspend fun OrderSubmitRetryCoroutine(resp: BaseResp<AddOrderResp>, self: OrderFragment) {
    when (resp.code) {
        "2101" -> {
            delay(1000)
            self.findNavController().popBackStack()
        }

        "-201" -> {
            delay(1000)
            // Passing false keeps the home destination itself on the back stack.
            self.findNavController().popBackStack(R.id.navigation_home, false)
        }
    }
}
