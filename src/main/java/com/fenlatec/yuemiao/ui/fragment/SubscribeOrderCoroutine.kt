/*
 * Submits a checkup appointment and routes the UI by response code. It builds a depaCode signature
 * from the server time's minute, the user id and a fixed suffix. It adds channel, ID card, zero
 * service fee, source, an optional coupon and device fields to a copy of the view model's params,
 * then calls addCheckupSubscribe. An ok response with code "0000" reports analytics, stores the
 * subscribe id and opens the success screen. Code "888" reports the same event, fetches the
 * checkup detail and opens a payment dialog. Codes "-201" and "2101" show a toast and pop back
 * after one second, and any other code only shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.SignUtils
import analytics.StatsReporter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.view.ToastUtil
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

private suspend fun subscribeOrderCoroutine(fragment: OrderFragment) {
    // nowTime.data is parsed without a check, so it must already hold a time in yyyy-MM-dd
    // HH:mm:ss form.
    val now = LocalDateTime.parse(
        fragment.nowTime.data,
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    )
    // The user id is included here in every case, unlike the process-2 branch of the vaccine flow.
    val md5 = SignUtils.sign(
        now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + fragment.viewModel.currentUser.id + "SIGN_SALT_PLACEHOLDER"
    )
    // The department code comes from checkupInfo, e.g. code D1 is sent as D1_ followed by the
    // signature.
    val depaCode = fragment.viewModel.checkupInfo.depaCode + "_" + md5
    val myParams = fragment.viewModel.params.toMutableMap()
    myParams["depaCode"] = depaCode
    myParams["channelCode"] = App.channelCode
    // idCardNo is always sent, as an empty string when the linkman has none.
    myParams["idCardNo"] = fragment.viewModel.linkman.idCardNo ?: ""
    myParams["serviceFee"] = 0
    // uFrom is sent even when empty.
    myParams["uFrom"] = fragment.sourceInfo.from
    if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
        myParams["couponUserRecordId"] = fragment.selectedCoupon.id
    }

    myParams["androidId"] = "${App.udid}"
    myParams["ua"] = "${App.channel}"
    val checkupResp = fragment.viewModel.api.addCheckupSubscribe(myParams)

    if (checkupResp.ok) {
        // An ok response with another code or null data only shows the message.
        if (checkupResp.code == "0000" && checkupResp.data != null) {
            //reportEvent232
            StatsReporter.getInstance().reportEvent232(
                fragment.viewModel.checkupInfo.id,
                fragment.viewModel.checkupInfo.name,
                fragment.viewModel.checkupInfo.trackVo.map { it.name }.joinToString(separator = ","),
                RoundingUtils.round(fragment.viewModel.checkupInfo.price / 100.0, 2),
                fragment.payPrice / 100.0,
                fragment.viewModel.checkupInfo.depaCode,
                fragment.viewModel.checkupInfo.depaName,
                when (fragment.viewModel.linkman.relationType) {
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                }
            )
            // subscribeId is stored before navigating so the success flow can refer to this order.
            val AddOrderResp = checkupResp.data as AddOrderResp
            fragment.viewModel.setSubscribeId(AddOrderResp.subscribeId)
            val direction =
                ReserveActionDirections.actionToReserveSuccess(
                    fragment.viewModel.checkupId,
                    "${fragment.viewModel.checkupInfo.id}",
                    fragment.viewModel.checkupInfo.depaName,
                    fragment.viewModel.checkupInfo.name,

                    )
            fragment.findNavController().navigate(direction)
        } else {

            ToastUtil.show(fragment.requireContext(), checkupResp.msg)
        }
    } else {
        // Code "888" means payment is required; the subscription exists, so its id is stored
        // before the payment step.
        if (checkupResp.code == "888") {//需要支付
            //reportEvent232
            StatsReporter.getInstance().reportEvent232(
                fragment.viewModel.checkupInfo.id,
                fragment.viewModel.checkupInfo.name,
                fragment.viewModel.checkupInfo.trackVo.map { it.name }.joinToString(separator = ","),
                RoundingUtils.round(fragment.viewModel.checkupInfo.price / 100.0, 2),
                fragment.payPrice / 100.0,
                fragment.viewModel.checkupInfo.depaCode,
                fragment.viewModel.checkupInfo.depaName,
                when (fragment.viewModel.linkman.relationType) {
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                }
            )
            // Assumes the response carries data in this case; a null would fail the cast.
            val AddOrderResp = checkupResp.data as AddOrderResp
            fragment.viewModel.setSubscribeId(AddOrderResp.subscribeId)
            //查询订单详情
            val checkupDetailResp =
                fragment.viewModel.api.getCheckUpDetail(fragment.viewModel.checkupId)
            // Without checkup detail data, no dialog opens and the user sees no message.
            if (checkupDetailResp.data != null) {
                PaymentDialogs.Builder.create(
                    (checkupResp.data as AddOrderResp).subscribeId,
                    fragment.viewModel.checkupInfo.name,
                    fragment.binding.contactInput.text.toString(),
                    (checkupDetailResp.data as CheckUpSubscribeVo).paymentChanel,
                    false,
                    true,
                    onFinalPayPriceListener = null,
                    checkedServer = null,
                    onRepeatOrderListener = null,
                    1
                ).show(fragment.parentFragmentManager, "oder")
            }
        } else if (checkupResp.code == "-201") {
            ToastUtil.show(fragment.requireContext(), checkupResp.msg)
            // Returns to vaccineOrderListFragment after one second, keeping that screen on the
            // stack.
            fragment.lifecycleScope.launchWhenStarted {
                delay(1000)
                fragment.findNavController().popBackStack(R.id.vaccineOrderListFragment, false)
            }
        } else if (checkupResp.code == "2101") {

            ToastUtil.show(fragment.requireContext(), checkupResp.msg)
            fragment.lifecycleScope.launchWhenStarted {
                delay(1000)
                // Pops only the current screen, one second after the toast.
                fragment.findNavController().popBackStack()
            }

        } else {

            ToastUtil.show(fragment.requireContext(), checkupResp.msg)
        }
    }
}
