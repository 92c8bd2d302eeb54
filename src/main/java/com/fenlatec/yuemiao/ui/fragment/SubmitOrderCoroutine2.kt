/*
 * Submits a check-up subscription. It derives a time- and user-based depaCode, merges it with
 * channel and fee into a copy of the view model's order params, and calls addCheckupSubscribeV2.
 * An ok reply with code "0000" and data is reported to analytics, saves the subscribe id and
 * navigates to the reserve-success screen. Any other reply shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.view.ToastHelper
import dateformat.DateTimeFormats
import datetime.Clock
import kotlinx.coroutines.CoroutineScope
import app.util.AnalyticsReporter
import util.HashUtil

class SubmitOrderCoroutine2(private val fragment: OrderFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The time comes from the fragment's nowTime text, parsed with a seconds-resolution
        // pattern, not from the device clock.
        val nowDate = Clock.parse(fragment.nowTime.data,
            DateTimeFormats.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The digest input joins the minute-resolution time, the current user id and a fixed salt.
        // The suffix therefore stays the same for one user within a minute and changes with the
        // next minute.
        val depaCode = fragment.homeViewModel.orderProduct().depaCode + "_" + HashUtil.digest(nowDate.format(DateTimeFormats.ofPattern("yyyyMMddHHmm")) + fragment.homeViewModel.currentUser().id + "<SIGN_SALT>")
        // toMutableMap makes a new map, so the overrides below leave the view model's own params
        // untouched.
        val map = fragment.homeViewModel.orderParams().toMutableMap()
        map["depaCode"] = depaCode
        map["channelCode"] = App.channelCode()
        map["serviceFee"] = 0
        val data = fragment.homeViewModel.api().addCheckupSubscribeV2(map)
        if (data.ok) {
            if ("0000" == data.code && data.data != null) {
                // relationType codes 1 to 6 map to labels for self, parents, children, spouse,
                // relatives and friends; any other code is reported as other.
                AnalyticsReporter.getInstance().reportEvent250(fragment.homeViewModel.orderProduct().id, fragment.homeViewModel.orderProduct().name, fragment.homeViewModel.orderProduct().depaCode, fragment.homeViewModel.orderProduct().depaName, when (fragment.homeViewModel.linkman().relationType) {
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                })
                fragment.homeViewModel.updateSubscribeId(data.data?.subscribeId)
                // The subscribe id is read back from the view model after the update, and
                // orderType is fixed at 2 for this route.
                val directions = OrderFragmentDirections.factory.toReserveSuccess(fragment.homeViewModel.subscribeId(), fragment.homeViewModel.orderProduct().id.toString(), fragment.homeViewModel.orderProduct().depaName, fragment.homeViewModel.orderProduct().name, orderType = 2, productId = fragment.homeViewModel.orderProduct().id.toString(), productDepaCode = fragment.homeViewModel.orderProduct().depaCode)
                fragment.findNavController().navigate(directions)
            } else {
                ToastHelper.showToast(fragment.requireContext(), data.msg)
            }
        } else {
            ToastHelper.showToast(fragment.requireContext(), data.msg)
            fragment.lifecycleScope.launchWhenStarted(OrderResultNavigationAlt(
                data,
                fragment
            ))
        }
    }
}
