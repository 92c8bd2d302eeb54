/*
 * Works as a no-argument click callback for a goods entry. It first queues a delayed analytics
 * event with fixed labels, then opens the entry's link through the router.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.PersonalCenterGoodsVo
import app.navigation.UriRouter
import org.json.JSONObject
import app.util.AnalyticsReporter

class GoodsEntryClickAction(
    private val fragment: MyCenterFragment,
    private val state: State<PersonalCenterGoodsVo>
) : () -> Unit {

    override fun invoke() {
        AnalyticsReporter
            .getInstance()
            .sendDelayed(10129,JSONObject().apply {
                put("ext1","个人中心")
                put("ext2","商城底图")
                put("ext3","")
                put("ext4","")
            })
        // Reads state.value at click time, so the link is the one from the most recent state
        // value.
        UriRouter.route(fragment.requireContext(), state.value.appLinkUrl)
    }
}
