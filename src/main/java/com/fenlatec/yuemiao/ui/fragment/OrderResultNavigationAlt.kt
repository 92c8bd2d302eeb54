/*
 * Turns a failed order response code into delayed back navigation: code 2101 pops one screen, code
 * -201 pops back to the login destination, and any other code leaves navigation unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlinx.coroutines.delay

class OrderResultNavigationAlt(
    private val resp: BaseResp<AddOrderResp>,
    private val orderFragment: OrderFragment
) {
    suspend fun navigate() {
        when (resp.code) {
            "2101" -> {
                // The one-second delay suspends the caller's coroutine instead of blocking the
                // thread, so it must run inside a coroutine.
                delay(1000)
                orderFragment.findNavController().popBackStack()
            }

            "-201" -> {
                delay(1000)
                // With inclusive set to false, LoginFragment stays on the stack and every
                // destination above it is removed.
                orderFragment.findNavController().popBackStack(R.id.LoginFragment, false)
            }
        }
    }
}
