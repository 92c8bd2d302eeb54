/*
 * Sets up the consult card on the subscription detail screen. It picks the member badge and builds
 * the chat URL from three inputs: the user's membership, whether the order bought a service
 * package or is a member subscription, and whether the vaccine is a commission one. It then
 * attaches a ConsultClickListener carrying that URL and shows the card.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.binding.SubDetailBinding
import app.config.AppConfig
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.util.setClickListener

class ChatCardSetupTask(private val vo: SubscribeVo, private val binding: SubDetailBinding, private val subDetailFragment: SubDetailFragment) {
    suspend operator fun invoke() {
        var subDetailUrl = ""
        // Missing user info counts as not a member.
        val isVip = App.userInfo?.isMember() == true

        if (isVip) {
            binding.memberBadge.setImageResource(R.drawable.member_large_icon)
        }

        if (!isVip) {
            binding.memberBadge.setImageResource(R.drawable.decorate_gold)
        }

        // This check runs after the two membership checks, so such orders show the large member
        // icon even for non-members.
        if (vo.buyServicePackage == 1 || vo.subscribe.isMember() == 1) {
            binding.memberBadge.setImageResource(R.drawable.member_large_icon)
        }

        if (vo.buyServicePackage == 1 || vo.subscribe.isMember() == 1) {
            subDetailUrl += AppConfig.vipChatLinkAltUrl
            subDetailUrl += buildMetadataJson(imeiOrUserId = 0)
        } else {
            if (isVip) {
                subDetailUrl += AppConfig.vipChatLinkUrl
                subDetailUrl += buildMetadataJson(imeiOrUserId = 0)
            }
            if (!isVip) {
                // Only this branch sends order details. Prices of zero or less become null, and
                // the date keeps only the first ten characters of subscribeDate.
                if (vo.vaccine.isCommission() == 1) {
                    subDetailUrl += AppConfig.getChat8AltUrl
                    subDetailUrl += buildMetadataJson(
                        name = vo.vaccine.name,
                        city = vo.department.cityName,
                        marketPrice = if (vo.vaccine.price > 0) vo.vaccine.price else null,
                        price = if (vo.subscribe.onlinePaymentPrice > 0) vo.subscribe.onlinePaymentPrice else null,
                        status = vo.subscribe.status,
                        appointmentDatetime = vo.subscribe.subscribeDate.take(10) + "," +
                                vo.departmentWorktime.startTime + "-" + vo.departmentWorktime.endTime,
                        imeiOrUserId = 0
                    )
                } else {
                    subDetailUrl += AppConfig.yydChatUrl
                    subDetailUrl += buildMetadataJson(imeiOrUserId = 0)
                }
            }
        }

        binding.cardChat.setClickListener(ConsultClickListener(isVip, subDetailFragment, subDetailUrl))
        binding.cardChat.show()
    }

}
