/*
 * Submits a vaccine appointment after the user confirms the service dialog and passes a captcha.
 * The captcha callback first reports an order-submit analytics event. It then launches a coroutine
 * that asks the server whether booking is open, builds a signed request map from the view model's
 * params plus fee, ticket, coupon, captcha and device fields, and calls addSubscribe. On success
 * it stores the order number and navigates to the default reserve action. On failure it clears the
 * order number, shows the message and passes the response to submitErrorCoroutine.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.SignUtils
import analytics.StatsReporter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.view.ToastUtil
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

private suspend fun captchaSetupCoroutine(fragment: OrderFragment) {

    fragment.showServiceDialog {
        // The map returned by the captcha dialog is merged into the order request further down, so
        // the captcha result is sent with the order. Prices are held in hundredths and divided by
        // 100 for the report, so 12800 is reported as 128.0.
        MoneyFormatter.showCaptcha(fragment.requireContext()) { blockPuzzleDialogMap: Map<String, String> ->
            StatsReporter.getInstance().reportOrderSubmitEvent(
                fragment.viewModel.departmentVaccine.departmentVaccineId,
                fragment.viewModel.departmentVaccine.name,
                fragment.viewModel.departmentVaccine.catalogName,
                fragment.viewModel.departmentVaccine.catalogCustomName,
                RoundingUtils.round(fragment.vaccineVo.price / 100.0, 2).toString(),
                fragment.binding.serviceFeeBox.isChecked,
                RoundingUtils.round(
                    if (fragment.binding.serviceFeeBox.isChecked)
                        (fragment.vaccineVo.onlinePaymentPrice + (fragment.vaccineVo.serviceFee)) / 100.0 else fragment.vaccineVo.onlinePaymentPrice / 100.0,
                    2
                ),
                fragment.viewModel.departmentVaccine.departmentCode,
                fragment.viewModel.departmentVaccine.departmentName,
                "",
                (fragment.viewModel.departmentVaccine.items[0] as VaccineItem).factoryName,
                when (fragment.viewModel.linkman.relationType) {
                    // Maps the linkman's relation code to a label for analytics; any code outside
                    // 1 to 6 falls into the catch-all label.
                    1 -> "本人"
                    2 -> "父母"
                    3 -> "子女"
                    4 -> "夫妻"
                    5 -> "亲属"
                    6 -> "朋友"
                    else -> "其他"
                },
                "否"
            )
            // Network calls run in a new coroutine in the fragment's lifecycleScope, so they are
            // cancelled once the fragment is destroyed.
            fragment.lifecycleScope.launch {
                val vacRes =
                    App.yueMiaoService.isAppointmentTime(fragment.viewModel.departmentVaccine.departmentVaccineId)
                if (vacRes.ok) {

                    // Without a successful server time, nothing is sent and no message is shown.
                    if (fragment.nowTime.ok && fragment.nowTime.data != null) {
                        // The signature uses the server-supplied time, not the device clock, cut
                        // to the minute: 09:30:15 on a given day becomes yyyyMMdd0930.
                        val now = LocalDateTime.parse(
                            fragment.nowTime.data,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                        )
                        // The signed text is the minute string, then the user id (left out when
                        // appointmentProcess is 2), then a fixed suffix.
                        val md5 = SignUtils.sign(
                            now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
                                    + (if (fragment.viewModel.departmentVaccine.appointmentProcess == 2) "" else fragment.viewModel.currentUser.id.toString()) + "SIGN_SALT_PLACEHOLDER"
                        )
                        // Sent as departmentCode_signature, replacing any depaCode already present
                        // in params.
                        val depaCode =
                            fragment.viewModel.departmentVaccine.departmentCode + "_" + md5
                        // Works on a copy, so the view model's params are left unchanged if the
                        // request fails and the user submits again.
                        val myParams = fragment.viewModel.params.toMutableMap()
                        myParams["depaCode"] = depaCode
                        if (fragment.binding.serviceFeeBox.isChecked) {
                            // The service fee is sent only when the user ticked the box, matching
                            // the total reported to analytics above.
                            myParams["serviceFee"] = fragment.vaccineVo.serviceFee
                        }
                        if (fragment.viewModel.ticketInfo.ticket.isNotEmpty()) {
                            myParams["ticket"] = fragment.viewModel.ticketInfo.ticket
                        }
                        myParams["channelCode"] = App.channelCode
                        if (!fragment.viewModel.linkman.idCardNo.isNullOrEmpty()) {
                            myParams["idCardNo"] = fragment.viewModel.linkman.idCardNo ?: ""
                        }
                        // Captcha entries overwrite same-named keys set above; keys assigned after
                        // this line override them in turn.
                        myParams.putAll(blockPuzzleDialogMap)
                        if (fragment.sourceInfo.from.isNotEmpty()) {
                            myParams["uFrom"] = fragment.sourceInfo.from
                        }
                        // Device time in milliseconds, separate from the server time used in the
                        // signature.
                        myParams["clientTime"] = System.currentTimeMillis()

                        // The lottery id is added only when params holds isLottery equal to 1.
                        if (fragment.viewModel.params.containsKey("isLottery") && fragment.viewModel.params["isLottery"] == 1) {
                            //摇号
                            myParams["vaccineLotteryId"] =
                                fragment.viewModel.vaccineLottery.id
                        }
                        // A coupon id of -1 means no coupon is selected, so nothing is added.
                        if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                            myParams["couponUserRecordId"] = fragment.selectedCoupon.id
                        }
                        // For process 2, subscribe-all sets both index keys to 1; otherwise both
                        // are removed.
                        if (fragment.viewModel.departmentVaccine.appointmentProcess == 2) {
                            if (fragment.viewModel.departmentVaccine.isSubscribeAll == 1) {
                                myParams["vaccineIndex"] = 1
                                myParams["vaccIndex"] = 1
                            } else {
                                myParams.remove("vaccineIndex")
                                myParams.remove("vaccIndex")
                            }
                        }
                        // In process 2 these keys are stripped even if they were added above
                        // (idCardNo, ticket), so they never reach the server in that mode.
                        if (fragment.viewModel.departmentVaccine.appointmentProcess == 2) {
                            myParams.remove("linkmanId")
                            myParams.remove("idCardNo")
                            myParams.remove("subscribeDate")
                            myParams.remove("subsribeDate")
                            myParams.remove("month")
                            myParams.remove("ticket")
                            myParams.remove("isLottery")
                            myParams.remove("subscirbeTime")
                        }

                        // String templates turn a null value into the text "null" rather than
                        // omitting the key.
                        myParams["androidId"] = "${App.udid}"
                        myParams["ua"] = "${App.channel}"

                        val addOrderResp = fragment.viewModel.api.addSubscribe(myParams)

                        if (addOrderResp.ok && addOrderResp.data != null) {
                            fragment.setContact(fragment.binding.contactInput.text.toString())
                            // The order number from the response is kept in the view model for the
                            // screen reached by the navigation below.
                            fragment.viewModel.setSubNo((addOrderResp.data as AddOrderResp).subNoStr)
                            val direction = ReserveActionDirections.createDefaultAction()
                            fragment.findNavController().navigate(direction)
                        } else {
                            // Clears any earlier order number, so later screens don't pick up a
                            // stale value.
                            fragment.viewModel.resetSubNo("")
                            ToastUtil.show(fragment.requireContext(), addOrderResp.msg)
                            // launchWhenStarted holds the error handling until the fragment is at
                            // least started.
                            fragment.lifecycleScope.launchWhenStarted {
                                submitErrorCoroutine(addOrderResp, fragment)
                            }

                        }
                    }
                } else {
                    // A failed booking-time check stops here; no order request is built.
                    ToastUtil.show(fragment.requireContext(), vacRes.msg)
                    return@launch
                }
            }
        }
    }

}
