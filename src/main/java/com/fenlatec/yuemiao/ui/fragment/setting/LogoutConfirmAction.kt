/*
 * Confirm-button click handler: reports an analytics event, then navigates to
 * R.id.logoutConfirmFragment. The event is sent first, so it is logged even if navigation then
 * throws.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import app.util.AnalyticsReporter

class LogoutConfirmAction(private val fragment: UserPropertyFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "确认",
            "",
            ""
        )
        fragment.findNavController().navigate(R.id.logoutConfirmFragment)
    }
}
