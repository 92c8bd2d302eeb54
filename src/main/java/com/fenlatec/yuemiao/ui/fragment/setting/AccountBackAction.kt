/*
 * Back-button click handler: reports an analytics event, then pops UserPropertyFragment off the
 * navigation back stack and returns to the previous destination.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter

class AccountBackAction(private val fragment: UserPropertyFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "返回",
            "",
            ""
        )
        fragment.findNavController().popBackStack()
    }
}
