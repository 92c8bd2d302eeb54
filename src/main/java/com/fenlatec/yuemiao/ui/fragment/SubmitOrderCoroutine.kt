/*
 * Submits a checkup booking and acts on the server's answer. It parses the server time, signs a
 * department code with it, and adds request fields to a copy of the view model's submit params
 * before posting them. If the response is ok with code 0000, it reports analytics, stores the
 * subscribe id and navigates to the reserve-success screen. A non-ok response with code 888
 * instead fetches the subscription detail and opens the payment bottom sheet. Every other result
 * shows the message, and non-ok results also hand off to OrderResultNavigationAlt for delayed back
 * navigation.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import app.util.SignUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.view.ToastHelper
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * 提交体检预约，并根据返回结果跳转或弹出支付
 */
internal class SubmitOrderCoroutine(private val orderFragment: OrderFragment) {
    /**
     * The server time's data must match yyyy-MM-dd HH:mm:ss, or LocalDateTime.parse throws before
     * anything is sent.
     */
    suspend fun submit() {

        // 当前时间
        val nowTime = LocalDateTime.parse(
            orderFragment.getNowTime().data, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        )
        // Inside apply, the submit detail is the receiver, so the bare depaCode on the right side
        // of the next declaration reads the detail's field. The local val shadows that field from
        // then on.
        orderFragment.viewModel.getSubmitDetail().apply {

            // The sent depaCode is the detail's code, then "_", then a signature over the server
            // time cut to minutes, the user id and a fixed suffix. Because seconds are dropped,
            // the signature only changes once per minute.
            val depaCode = depaCode + "_" +
                    SignUtils.sign(
                        nowTime.format(
                            DateTimeFormatter
                                .ofPattern("yyyyMMddHHmm")
                        ) + orderFragment.viewModel.getUserInfo().id + "SIGN_SALT_PLACEHOLDER"
                    )

            // toMutableMap returns a new map, so the keys added below leave the view model's
            // params untouched.
            val params = orderFragment.viewModel.getSubmitParams().toMutableMap()
            params["depaCode"] = depaCode
            params["channelCode"] = App.state.channelCode
            params["idCardNo"] =
                orderFragment.viewModel.getLinkman().idCardNo.orEmpty()
            // serviceFee is always sent as 0, whatever the fragment shows.
            params["serviceFee"] = 0
            params["uFrom"] = orderFragment.getOrderArgs().uFrom
            // A coupon record id is added only for a type 0 coupon whose id is not -1; otherwise
            // the key is left out.
            if (orderFragment.getSelectedCoupon().type == 0 && orderFragment.getSelectedCoupon().id != -1L) {
                params["couponUserRecordId"] = orderFragment.getSelectedCoupon().id
            }
            params["androidId"] = App.state.androidId.toString()
            params["ua"] = App.state.userAgent.toString()

            val apiService = orderFragment.viewModel.getApiService()
            val submitResp = apiService.addCheckupSubscribe(params)
            // When ok is true, only code 0000 with non-null data counts as booked. Any other code
            // shows msg and returns, so the 888 branch is reached only when ok is false.
            if (submitResp.ok) {
                if (submitResp.code == "0000" && submitResp.data != null) {

                    AnalyticsReporter.getInstance().reportEvent232(
                        itemId = orderFragment.viewModel.getSubmitDetail().id,
                        itemName = orderFragment.viewModel.getSubmitDetail().name,
                        vaccineCategory = orderFragment.viewModel.getSubmitDetail().trackVo.map { it.name }
                            .joinToString(separator = ","),
                        price = (orderFragment.viewModel.getSubmitDetail().price / 100.0).yuanPrice(2),
                        onlinePayAmount = orderFragment.getOnlinePayAmount() / 100.0,
                        scheduleId = orderFragment.viewModel.getSubmitDetail().depaCode,
                        depaName = orderFragment.viewModel.getSubmitDetail().depaName,
                        dependentType = when (orderFragment.viewModel.getLinkman().relationType) {
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        }
                    )
                    // The subscribe id is stored before navigating, and the success destination
                    // receives type 1 with the detail's ids and names.
                    orderFragment.viewModel.setSubscribeId((submitResp.data as AddOrderResp).subscribeId)
                    orderFragment.findNavController()
                        .navigate(OrderFragmentDirections.actionToReserveSuccess(
                            orderFragment.viewModel.getModuleId(),
                            orderFragment.viewModel.getSubmitDetail().id.toString(),
                            orderFragment.viewModel.getSubmitDetail().depaName,
                            orderFragment.viewModel.getSubmitDetail().name,
                            type = 1,
                            depaCode = orderFragment.viewModel.getSubmitDetail().depaCode
                        ))
                } else {
                    ToastHelper.showToast(orderFragment.requireContext(), submitResp.msg)
                }
                // This return keeps an ok response out of the failure handling below.
                return
            }
            submitResp.run {
                // Code 888 still sends the same analytics event and stores the subscribe id before
                // payment.
                if (code == "888") {

                    AnalyticsReporter.getInstance().reportEvent232(
                        itemId = orderFragment.viewModel.getSubmitDetail().id,
                        itemName = orderFragment.viewModel.getSubmitDetail().name,
                        vaccineCategory = orderFragment.viewModel.getSubmitDetail().trackVo.map { it.name }
                            .joinToString(separator = ","),
                        price = (orderFragment.viewModel.getSubmitDetail().price / 100.0).yuanPrice(2),
                        onlinePayAmount = orderFragment.getOnlinePayAmount() / 100.0,
                        scheduleId = orderFragment.viewModel.getSubmitDetail().depaCode,
                        depaName = orderFragment.viewModel.getSubmitDetail().depaName,
                        dependentType = when (orderFragment.viewModel.getLinkman().relationType) {
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        }
                    )
                    orderFragment.viewModel.setSubscribeId((submitResp.data as AddOrderResp).subscribeId)
                    val moduleId= orderFragment.viewModel.getModuleId()
                    // The detail is fetched only for its payment channel. If its data is null, the
                    // method ends without a toast or a sheet.
                    val topPageResp =
                            apiService.getCheckUpDetail(subscribeId = (submitResp.data as AddOrderResp).subscribeId)
                    if (topPageResp.data == null) return

                    // The displayed price comes from the text of binding view g0, not from a
                    // recalculation of the amounts.
                    PayBottomFragment.newInstance(
                        subscribeId = (submitResp.data as AddOrderResp).subscribeId,
                        cateName = orderFragment.viewModel.getSubmitDetail().name,
                        truePrice =
                        orderFragment.getBinding().g0.text.toString(),
                        paymentChanel = (topPageResp.data as CheckUpSubscribeVo).paymentChanel,
                        false,
                        true,
                        type = 1,
                    ).run {
                        // The sheet is shown with tag oder on the parent fragment manager only
                        // when it is neither added nor visible; otherwise a warning is logged.
                        if (!isAdded && !isVisible) show(orderFragment.parentFragmentManager, "oder")
                        else
                            Log.w("Dialog", "Dialog is already shown or added.")
                    }
                } else {
                    // Any other non-ok code shows msg first and then hands the response to the
                    // navigation helper.
                    ToastHelper.showToast(orderFragment.requireContext(), submitResp.msg)
                    // launchWhenStarted holds the block until the fragment is at least started.
                    // this@run passes the failed response itself, and OrderResultNavigationAlt
                    // only navigates for codes 2101 and -201.
                    orderFragment.lifecycleScope.launchWhenStarted {
                        OrderResultNavigationAlt(this@run, orderFragment).navigate()
                    }
                }
            }
        }
    }
}
