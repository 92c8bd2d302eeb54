/*
 * Picks the chat icon and the chat link for a subscription, then binds a click handler that
 * reports the tap and opens the chat screen with that link. The link is chosen once at bind time
 * and captured by the handler, so later changes to membership or subscription data are not seen
 * until this is called again.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import analytics.setOnClick
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.config.AppConfig
import databinding.FragmentSubDetailBinding

// 绑定聊天图标的点击事件
fun SubDetailFragment.chatIcon(subscribe:SubscribeVo,binding: FragmentSubDetailBinding) {
    var url = ""
    // Membership of the current user counts as false when App.ui is null.
    val isMember = App.ui?.isMember ?: false

    if (isMember) {
        binding.imgChat.setImageResource(R.drawable.ic_vip)
    }


    if (!isMember) {
        binding.imgChat.setImageResource(R.drawable.icon_consult)
    }
    // This check runs after the two membership checks, so a bought service package or a member
    // subscription shows the VIP icon even for non-members.
    if (subscribe.buyServicePackage == 1 || subscribe.subscribe.isMember == 1) {
        binding.imgChat.setImageResource(R.drawable.ic_vip)
    }
    // URL priority runs from a bought package or member subscription (chatLinkFwb), to app
    // membership (vipChatLink), to commission vaccines with full details, and finally to
    // chatLinkYyd.
    url = if (subscribe.buyServicePackage == 1 || subscribe.subscribe.isMember == 1) {
        AppConfig.chatLinkFwb + PriceFormatter.formatSubscribe(type = 0)
    } else {
        if (isMember){
            AppConfig.vipChatLink+PriceFormatter.formatSubscribe(type = 0)
        }else{
            when (subscribe.vaccine.isCommission) {
                1 -> {
                    AppConfig.analyticsKey + PriceFormatter.formatSubscribe(subscribe.vaccine.name,
                        subscribe.department.cityName,
                        if (subscribe.vaccine.price > 0) subscribe.vaccine.price else null,
                        if (subscribe.subscribe.onlinePaymentPrice > 0) subscribe.subscribe.onlinePaymentPrice else null,
                        subscribe.subscribe.status,
                        "${subscribe.subscribe.subscribeDate.take(10)},${subscribe.departmentWorktime.startTime}-${subscribe.departmentWorktime.endTime}",
                        0)
                }
                else -> {
                    AppConfig.chatLinkYyd + PriceFormatter.formatSubscribe(type = 0)
                }
            }
        }

    }

    binding.imgChat.setOnClick {
        // The label depends only on app membership, not on the subscription flags used for the
        // icon.
        StatsReporter.getInstance().reportEvent239("预约详情页",if (isMember) "专享客服" else "咨询客服")
        // 将url传过去
        val bundle = Bundle()
        bundle.putString("url" , url)
        findNavController().navigate(R.id.action_to_chat,bundle)
    }
    ViewVisibility.showView(binding.imgChat)
}
