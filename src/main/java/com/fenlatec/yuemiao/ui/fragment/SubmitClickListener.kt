/*
 * On a submit click, logs a tracking event, then puts a customer service chat URL into the bundle
 * under "url" and navigates with that bundle. The URL is an AppConfig base plus buildMetadataJson
 * output, chosen by the order type in fragment.args and by the member data in resp.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.VipInfo
import app.mitavio.EventTracker
import app.config.AppConfig

class SubmitClickListener(
    private val fragment: OrderFragment,
    private val resp: BaseResp<VipInfo>,
    private val bundle: Bundle
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The second label depends on memberStatus not being 0 or 2, a separate check from the
        // isMember flag used below.
        EventTracker.getInstance()
            .trackServiceClick(
                when (fragment.args.type) {
                    0 -> "疫苗提交订单"
                    1 -> "体检提交订单"
                    2 -> "两癌提交订单"
                    else -> ""
                },
                if (resp.data.memberStatus != 0 && resp.data.memberStatus != 2) "专享客服" else "咨询客服"
            )
        // Picks the customer service chat page by order type and membership
        when (fragment.args.type) {
            0 -> {
                if (resp.data.isMember) {
                    val appointInfo = fragment.viewModel.selectedVaccine
                    // The cast throws if subsribeDate is missing or is not a String.
                    val subsribeDate = fragment.viewModel.orderParams["subsribeDate"] as String
                    val benefits = "${fragment.viewModel.selectedTime.startTime}~${fragment.viewModel.selectedTime.endTime}"
                    // The online payment price is sent only when pay is true, otherwise null;
                    // remark joins the date and the time window, as in date,start~end.
                    bundle.putString("url", "${AppConfig.getVipChatLinkUrl()}${buildMetadataJson(appointInfo.name, appointInfo.cityName, appointInfo.price, if (appointInfo.pay) appointInfo.onlinePaymentPrice else null, remark = "$subsribeDate,$benefits", type = fragment.args.type)}")
                } else {
                    // Non-members get the alternate base when isCommission is 1; type 2 always
                    // uses it.
                    bundle.putString("url", if (fragment.viewModel.selectedVaccine.isCommission == 1) {
                        "${AppConfig.getChat8AltUrl()}${buildMetadataJson(type = fragment.args.type)}"
                    } else {
                        "${AppConfig.getChat1Url()}${buildMetadataJson(type = fragment.args.type)}"
                    })
                }
            }
            1 -> {
                if (resp.data.isMember) {
                    bundle.putString("url", "${AppConfig.getVipChatLinkUrl()}${buildMetadataJson(type = fragment.args.type)}")
                } else {
                    bundle.putString("url", if (fragment.viewModel.selectedCheckup.isCommission == 1) {
                        "${AppConfig.getChat8AltUrl()}${buildMetadataJson(type = fragment.args.type)}"
                    } else {
                        "${AppConfig.getChat8Url()}${buildMetadataJson(type = fragment.args.type)}"
                    })
                }
            }
            2 -> {
                bundle.putString("url", "${AppConfig.getChat8AltUrl()}${buildMetadataJson(type = fragment.args.type)}")
            }
        }
        // For other types no url is added, yet navigation still proceeds.
        fragment.findNavController().navigate(2131364608, bundle)
    }
}
