/*
 * Chooses the consultation image and text for an order detail, then wires the chat card to open
 * the chat screen with that text. Order-level package or member flags outrank the user's own
 * membership, which outranks the vaccine's commission flag. The text is built once, before the
 * listener is set, so a click always sends the value chosen here.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentOrderDetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.fenlatec.yuemiao.utils.ClickUtils
import com.fenlatec.yuemiao.utils.TextTemplate
import resource.ResourceProvider

suspend fun SubDetailFragment.BindOrderDetailCoroutine(
    vo: SubscribeVo,
    binding: FragmentOrderDetailBinding
) {
    // Every branch below assigns this, so the empty default never reaches the listener.
    var consulationContent = ""

    val userInfo = App.getUserInfo()
    val member = userInfo != null && userInfo.isMember()
    // These two checks set the default image; the order-level check below can replace it even for
    // non-members.
    if (member) {
        binding.j0.setImageResource(R.drawable.bg_image_member_exclusive)
    }
    if (!member) {
        binding.j0.setImageResource(R.drawable.bg_image_free_consulation)
    }

    // Example: a non-member viewing an order with buyServicePackage == 1 gets the package template
    // and the member-exclusive image.
    if (vo.buyServicePackage == 1 || vo.subscribe.isMember() == 1) {
        binding.j0.setImageResource(R.drawable.bg_image_member_exclusive)
        consulationContent = TextTemplate(ResourceProvider.instance.getPackageTemplate())
            .setStyle(0)
            .build()
    } else if (member) {
        consulationContent = TextTemplate(ResourceProvider.instance.getMemberTemplate())
            .setStyle(0)
            .build()
    } else {
        if (vo.vaccine.isCommission() == 1) {
            consulationContent = TextTemplate(ResourceProvider.instance.getCommissionTemplate())
                .setVaccineName(vo.vaccine.name)
                .setCityName(vo.department.cityName)
                .setPrice(vo.vaccine.price.takeIf { it > 0 })
                .setOnlinePrice(vo.subscribe.onlinePaymentPrice.takeIf { it > 0 })
                .setStatus(vo.subscribe.status)
                .setTime(
                    vo.subscribe.subscribeDate.take(10) + "," + vo.departmentWorktime.startTime + "-" + vo.departmentWorktime.endTime
                )
                .setStyle(0)
                .build()
        } else {
            consulationContent = TextTemplate(ResourceProvider.instance.getPlainTemplate())
                .setStyle(0)
                .build()
        }
    }

    val cardChat = binding.u
    ClickUtils.setOnSingleClickListener(cardChat) {
        AnalyticsTracker.getInstance()
            .trackClick("预约详情页", if (member) "专享客服" else "咨询客服")
        findNavController().navigate(
            R.id.action_to_chat, bundleOf(
                "url" to consulationContent
            )
        )
    }
    // The card is shown only after its listener is attached.
    cardChat.visible()
}
