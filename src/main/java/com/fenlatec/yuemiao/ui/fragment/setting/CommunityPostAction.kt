/*
 * Click handler for the community-posts entry: logs an analytics event, then opens the
 * R.id.coupons destination with a per-user URL under the "url" key. The URL is ServerConfig's
 * userHomeUrl, filled in by formatUk with the user id and uk from the UgcPostInit state.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import com.fenlatec.yuemiao.network.bean.UgcPostInit
import com.fenlatec.yuemiao.ui.fragment.formatUk
import app.util.AnalyticsReporter

class CommunityPostAction(
    private val fragment: UserPropertyFragment,
    private val state: State<UgcPostInit>
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "社区帖子",
            "",
            ""
        )
        fragment.findNavController().navigate(
            R.id.coupons,
            Bundle().apply {
                // state.value is read when the click happens, so the URL uses whatever UgcPostInit
                // the state holds at that moment, which is still its initial value if loading has
                // not finished.
                putString(
                    "url",
                    ServerConfig.instance.userHomeUrl.formatUk(
                        state.value.userId,
                        state.value.uk
                    )
                )
            })
    }
}
