/*
 * Click handler that opens the QR-code screen with the subscription's verify code, status and id.
 * It goes through the app-wide AppNavigator rather than a fragment's NavController, so it holds no
 * fragment reference.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.navigation.AppNavigator

class NavigateToVerifyAction(
    private val state: MutableState<CheckUpSubscribeVo>
) : Function0<Unit> {
    override fun invoke() {
        val action = CheckUpFragmentDirections.toQrcode(
            state.value.inoclateVerifyCode,
            state.value.status,
            state.value.id
        )
        AppNavigator.navigateToDirections(action)
    }
}
