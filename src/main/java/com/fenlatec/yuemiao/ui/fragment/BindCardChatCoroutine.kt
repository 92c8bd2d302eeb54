/*
 * Sets up the chat card on the order detail screen: it picks the card image from the user's
 * membership and this order's flags, then wires a click that reports an analytics event and routes
 * to one of four destinations. The click checks its conditions in a fixed order: a bought service
 * package or member subscription first, then the user's own membership, then a commission vaccine,
 * and otherwise a native page. The captured url variable is rebuilt on each click and is only
 * passed to the web page opener.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.config.ServerConfig
import ik.v_2
import app.navigation.AppNavigator
import app.util.AnalyticsReporter
import app.util.JsonBuilder
import app.util.MetadataBuilder
import util.PageType
import util.addCommonParams
import util.clicks

class BindCardChatCoroutine(
    private val subscribeVo: SubscribeVo,
    private val binding: FragmentOrderDetailBinding,
) {
    fun run() {
        var url = ""
        val ui = App.currentUi
        // A null current UI counts as not a member, so the non-member image and routes apply.
        val isMember = ui != null && ui.isMember()
        if (isMember) {
            binding.imageSix.setImageResource(R.drawable.personal_consultation)
        }
        if (!isMember) {
            binding.imageSix.setImageResource(R.drawable.image_btn_bg_9)
        }
        // This runs after the membership branches, so an order with a bought service package or
        // member subscription shows the personal consultation image even when the user is not a
        // member.
        if (subscribeVo.buyServicePackage == 1 || subscribeVo.subscribe.isMember() == 1) {
            binding.imageSix.setImageResource(R.drawable.personal_consultation)
        }
        binding.cardChat.clicks {
            // The event label switches between two strings using only the user's membership, not
            // the order flags checked below.
            AnalyticsReporter.getInstance().reportEvent(
                "预约详情页",
                if (!isMember) "咨询客服" else "专享客服"
            )
            // Order flags win over user membership. A member viewing an order that has
            // buyServicePackage 1 therefore goes to the stats path, not the pinned path.
            if (subscribeVo.buyServicePackage == 1 || subscribeVo.subscribe.isMember() == 1) {
                url = MetadataBuilder(ServerConfig.instance.getStatsPath())
                    .setBusinessType(0)
                    .buildUrl()
                AppNavigator.openUrlInWebPage(url)
            } else if (isMember) {
                url = MetadataBuilder(ServerConfig.instance.getPinnedPath())
                    .setBusinessType(0)
                    .buildUrl()
                AppNavigator.openUrlInWebPage(url)
            } else if (subscribeVo.vaccine.isCommission() == 1) {
                // Price and online payment price are sent only when positive. A value of 0 or
                // below becomes null.
                val price = subscribeVo.vaccine.price
                url = MetadataBuilder(ServerConfig.instance.getKeyHeader())
                    .setProductName(subscribeVo.vaccine.name)
                    .setCityName(subscribeVo.department.cityName)
                    .setPrice(if (price > 0) price else null)
                    .setPaymentPrice(if (subscribeVo.subscribe.onlinePaymentPrice > 0) subscribeVo.subscribe.onlinePaymentPrice else null)
                    .setStatus(subscribeVo.subscribe.status)
                    .setSubscribeDate(
                        v_2.a1(
                            subscribeVo.subscribe.subscribeDate,
                            10
                        ) + "," + subscribeVo.departmentWorktime.startTime + "-" + subscribeVo.departmentWorktime.endTime
                    )
                    .setBusinessType(0)
                    .buildUrl()
                AppNavigator.openUrlInWebPage(url)
            } else {
                // The last case opens an in-app page instead of a web URL, passing JSON with a
                // group id, a fallback flag of "1" and a nested metadata string.
                AppNavigator.openPage(
                    PageType.VACCINE_ORDER_DETAIL,
                    JsonBuilder()
                        .put(
                            "groupid",
                            "YOUR_CHAT_GROUP_ID"
                        )
                        .put("fallback", "1")
                        .addJsonString("metadata") {
                            addCommonParams(businessType = 0)
                        }
                        .toJson()
                        .toString()
                )
            }
        }
        // The card becomes visible only after its image and click handler are set.
        binding.cardChat.show()
    }
}
