/*
 * Submits a vaccination order. It first asks the server whether the department vaccine can be
 * booked now, then builds a request map on top of the view model's params and sends it through one
 * of two endpoints. When the recommendation card is chosen, the order goes to addHandySubscribe
 * with a nested map for the extra product; otherwise it goes to addSubscribe. A reply with data
 * saves the sub number and navigates onward. Any other reply clears the submit state, shows a
 * toast and may pop the back stack or ask the user to complete a linkman's ID card.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bm.b
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.view.ToastHelper
import app.navigation2.GlobalDirections
import kotlinx.coroutines.delay
import network.ApiProvider
import util.EncryptUtils
import zl.g_2

/**
 * This is the confirm action of the incomplete-linkman dialog. It opens the family edit screen for
 * that linkman's id, so the user lands on the record that lacks an ID card number.
 */
private fun navigateToLinkman(fragment: OrderFragment, linkman: Linkman) {
    fragment.findNavController().navigate(GlobalDirections.familyEditAction(linkman.id))
}

/**
 * This is passed as the cancel listener of the same dialog, so dismissing it leaves the user on
 * the order screen.
 */
private fun doNothing() {
    // 取消时不做处理
}

// 找出本次预约中未填写身份证号的联系人，提示去完善
private suspend fun promptIncompleteLinkman(fragment: OrderFragment, resp: BaseResp<String>) {
    // This fetches the full linkman list so each selected linkman's idCardNo can be checked; only
    // ids from the current order's params are examined.
    val linkmanResp = ApiProvider.getService()
        .findByUserId(fragment.viewModel.orderDetail.departmentVaccineId)
    val linkmanIds = ArrayList<Long>()
    // Params hold either a "linkmanIds" list for a multi-person order or a single "linkmanId". If
    // neither key is present, the cast of the missing value to Long throws.
    if (fragment.viewModel.getParams().containsKey("linkmanIds")) {
        linkmanIds.addAll(fragment.viewModel.getParams()["linkmanIds"] as List<Long>)
    } else {
        linkmanIds.add(fragment.viewModel.getParams()["linkmanId"] as Long)
    }
    // A failed or empty linkman response shows no dialog.
    if (linkmanResp.ok && linkmanResp.data != null) {
        val selectedLinkmen = linkmanResp.data!!.filter { linkmanIds.contains(it.id) }
        // Only the first selected linkman with a null or empty idCardNo gets a dialog; the break
        // stops after one, so several incomplete linkmen never stack popups.
        for (linkman in selectedLinkmen) {
            if (linkman.idCardNo.isNullOrEmpty()) {
                // The dialog title is the server's message from the failed order. Its confirm
                // button navigates to the linkman's edit screen.
                XPopup.Builder(fragment.requireContext())
                    .k(true)
                    .j(true)
                    .asConfirm(
                        resp.msg,
                        "",
                        "",
                        "去完善",
                        { navigateToLinkman(fragment, linkman) },
                        { doNothing() },
                        true,
                        2131558737
                    )
                    .F()
                break
            }
        }
    }
}

// 内部 suspend 方法，实现下单请求
internal suspend fun submitOrder(fragment: OrderFragment, finalParams: Map<String, String>) {
    // The appointment-time check runs before any request map is built, so a closed booking window
    // sends no order at all.
    val api = ApiProvider.getService()
    val checkAppointmentResp = api.isAppointmentTime(
        fragment.viewModel.orderDetail.departmentVaccineId
    )

    // Clearing the submit state with "" here lets the user press submit again after the toast.
    if (!checkAppointmentResp.ok) {
        fragment.viewModel.updateSubmitState("")
        ToastHelper.showToast(fragment.requireContext(), checkAppointmentResp.msg)
        return
    }

    // If nowTime failed or has no data, nothing is sent; its message is shown and the submit state
    // is reset.
    if (!fragment.nowTime.ok || fragment.nowTime.data == null) {
        fragment.viewModel.updateSubmitState("")
        ToastHelper.showToast(fragment.requireContext(), fragment.nowTime.msg)
        return
    }
    if (fragment.nowTime.ok) {
        if (fragment.nowTime.data != null) {
            val pattern = "yyyy-MM-dd HH:mm:ss"
            // The server time in nowTime.data must match "yyyy-MM-dd HH:mm:ss". Reformatting it as
            // yyyyMMddHHmm drops the seconds, so every submit within the same server minute yields
            // the same stamp.
            val dateTime = g_2.parse(fragment.nowTime.data, b.ofPattern(pattern))
            val formatter = b.ofPattern("yyyyMMddHHmm")
            val temp = dateTime.format(formatter) + (if (
                fragment.viewModel.orderDetail.appointmentProcess == 2
            ) {
                ""
            } else {
                fragment.viewModel.getUser().id.toString()
            })
            // For example, a user id of 42 gives the minute stamp followed by "42" and then the
            // constant suffix. When appointmentProcess is 2, nothing is appended between the stamp
            // and the suffix.
            val t = temp + "DEPA_CODE_SALT"
            // depaCode is the department code, an underscore, then EncryptUtils' output for t. A
            // department code of "D1" gives "D1_" followed by the encrypted text.
            val depaCode = fragment.viewModel.orderDetail.departmentCode + "_" + EncryptUtils.encrypt(
                t
            )
            // toMutableMap makes a new map, so the puts and removals below do not change the view
            // model's params.
            val postSubParams: MutableMap<String, Any?> =
                fragment.viewModel.getParams().toMutableMap()

            postSubParams["depaCode"] = depaCode

            // serviceFee is sent only while the buy-service checkbox is checked.
            if (fragment.getBinding().buyService.isChecked) {
                postSubParams["serviceFee"] = fragment.getVaccine().serviceFee
            }
            if (fragment.viewModel.getTicketInfo().ticket.isNotEmpty()) {
                postSubParams["ticket"] = fragment.viewModel.getTicketInfo().ticket
            }

            val app = App.Companion

            postSubParams["channelCode"] = app.getChannelCode()

            // idCardNo is added only when the selected linkman has a non-empty number; otherwise
            // any idCardNo already in params stays as it was.
            val idCardNo = fragment.viewModel.getSelectedLinkman().idCardNo

            if (idCardNo != null && idCardNo.isNotEmpty()) {
                postSubParams["idCardNo"] =
                    fragment.viewModel.getSelectedLinkman().idCardNo ?: ""
            }

            // finalParams overwrite any same-named key set above, such as depaCode or serviceFee.
            // Every key written below overwrites them in turn, and the removals for
            // appointmentProcess 2 delete them.
            postSubParams.putAll(finalParams)

            if (fragment.getOrderArgs().getUFrom().isNotEmpty()) {
                postSubParams["uFrom"] = fragment.getOrderArgs().getUFrom()
            }

            // clientTime is the device clock in milliseconds at send time, unlike the
            // server-derived stamp inside depaCode.
            postSubParams["clientTime"] = System.currentTimeMillis()

            // The comparison uses equals on an Any? value, so only an Int 1 matches; a Long 1 or
            // the string "1" does not add vaccineLotteryId.
            if (fragment.viewModel.getParams().containsKey("isLottery")) {
                if (fragment.viewModel.getParams()["isLottery"] == 1) {
                    postSubParams["vaccineLotteryId"] = fragment.viewModel.getLottery().id
                }
            }

            // A coupon is attached only when its type is 0 and its id is not -1.
            if (fragment.getSelectedCoupon().getType() == 0) {
                if (fragment.getSelectedCoupon().id != -1L) {
                    postSubParams["couponUserRecordId"] = fragment.getSelectedCoupon().id
                }
            }

            // In appointmentProcess 2, both index keys are set to 1 when isSubscribeAll is 1;
            // otherwise they are removed.
            if (fragment.viewModel.orderDetail.appointmentProcess == 2) {
                if (fragment.viewModel.orderDetail.isSubscribeAll == 1) {
                    postSubParams["vaccineIndex"] = 1
                    postSubParams["vaccIndex"] = 1
                } else {
                    postSubParams.remove("vaccineIndex")
                    postSubParams.remove("vaccIndex")
                }
            }
            // Also in appointmentProcess 2, linkman, date, ticket and lottery keys are stripped
            // after finalParams were merged. They are absent from the request even if finalParams
            // supplied them.
            if (fragment.viewModel.orderDetail.appointmentProcess == 2) {
                postSubParams.remove("linkmanId")
                postSubParams.remove("linkmanIdList")
                postSubParams.remove("multipleSubscribeFlag")
                postSubParams.remove("idCardNo")
                postSubParams.remove("subscribeDate")
                postSubParams.remove("subsribeDate")
                postSubParams.remove("month")
                postSubParams.remove("ticket")
                postSubParams.remove("isLottery")
                postSubParams.remove("subscirbeTime")
            }

            postSubParams["androidId"] = app.getAndroidId().toString()
            postSubParams["ua"] = app.getUserAgent().toString()
            // The multiLinkmanFlag key is added only when the stored flag equals Boolean true. In
            // appointmentProcess 2 the multipleSubscribeFlag key itself was removed above, but
            // this still reads the original params.
            if (fragment.viewModel.getParams().containsKey("multipleSubscribeFlag")) {
                if (fragment.viewModel.getParams()["multipleSubscribeFlag"] == true) {
                    postSubParams["multiLinkmanFlag"] = true
                }
            }

            // The point value is built from two sources. With a benefit popup of task "7" and
            // beans of task "9", point is "hbrs_7,hbrs_9". With no popup and beans, it is
            // "hbrs_9". With neither, no point key is sent.
            fragment.viewModel.getBenefitPop()?.let {
                postSubParams["point"] =
                    "hbrs_" + it.retain.taskId + if (fragment.viewModel.getBeansCount() > 0) {
                        ",hbrs_" + fragment.viewModel.getTaskId()
                    } else {
                        ""
                    }
            } ?: run {
                if (fragment.viewModel.getBeansCount() > 0) {
                    postSubParams["point"] = "hbrs_" + fragment.viewModel.getTaskId()
                }
            }

            // outreachId is sent only when the entry source is "scienceOutreach" and the id is
            // non-empty.
            if (app.getEntrySource() == "scienceOutreach") {
                if (app.getOutreachId().isNotEmpty()) {
                    postSubParams["outreachId"] = app.getOutreachId()
                }
            }

            // A chosen card switches to the handy endpoint. handyType and the nested
            // handySubscribeInfo describe the recommended product alongside the main order.
            if (fragment.cardState.value.isChoosed()) {
                postSubParams["handyType"] = fragment.cardState.value.recommendBusinessType
                val postSubParams2: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
                postSubParams2["productType"] = fragment.cardState.value.recommendBusinessType
                postSubParams2["depaProductId"] = fragment.cardState.value.id
                // Only business type 1 fills linkman, index, vaccine code, point and coupon. Any
                // other type sends just productType and depaProductId. When appointmentProcess is
                // not 2, the card's linkman must be non-null or the !! throws.
                if (fragment.cardState.value.recommendBusinessType == 1) {
                    if (fragment.cardState.value.appointmentProcess != 2) {
                        postSubParams2["linkmanId"] = fragment.cardState.value.linkman!!.id
                        postSubParams2["vaccineIndex"] = fragment.cardState.value.vaccineIndex
                    } else {
                        if (fragment.cardState.value.isSubscribeAll == 1) {
                            postSubParams2["vaccineIndex"] = 1
                        }
                    }
                    postSubParams2["vaccineCode"] = fragment.cardState.value.vaccineCode
                    // This follows the same point rule as the main order, but reads the fragment's
                    // own benefitPop, beansCount2 and taskId2.
                    fragment.benefitPop?.let {
                        postSubParams2["point"] =
                            "hbrs_" + it.retain.taskId + if (fragment.beansCount2 > 0) {
                                ",hbrs_" + fragment.taskId2
                            } else {
                                ""
                            }
                    } ?: run {
                        if (fragment.beansCount2 > 0) {
                            postSubParams2["point"] = "hbrs_" + fragment.taskId2
                        }
                    }
                    // The nested request never gets the selected coupon's id. It uses the first
                    // label unless that matches, then the second if one exists. For labels [5, 8]
                    // with coupon 5 selected it sends 8; with only [5] it sends none.
                    if (fragment.cardState.value.couponLabels.isNotEmpty()) {
                        if (fragment.getSelectedCoupon().id == fragment.cardState.value.couponLabels[0].id) {
                            if (fragment.cardState.value.couponLabels.size >= 2) {
                                postSubParams2["couponUserRecordId"] =
                                    fragment.cardState.value.couponLabels[1].id
                            }
                        } else {
                            postSubParams2["couponUserRecordId"] =
                                fragment.cardState.value.couponLabels[0].id
                        }
                    }
                }
                postSubParams["handySubscribeInfo"] = postSubParams2

                val responseAddOrder: BaseResp<String> = fragment.viewModel.api()
                    .addHandySubscribe(postSubParams)

                // Only an ok reply that carries data counts as success. That data is the sub
                // number, stored before moving to the handy result screen.
                if (responseAddOrder.ok) {
                    if (responseAddOrder.data != null) {

                        fragment.updateNoticeTitle(fragment.getBinding().noticeTitle.text.toString())
                        fragment.viewModel.setSubNo(responseAddOrder.data)
                        val action = OrderFragmentDirections.toAddSubHandy(true)
                        fragment.findNavController().navigate(action)
                    } else {
                        // An ok reply without data is handled exactly like a failed one.
                        fragment.viewModel.updateSubmitState("")
                        ToastHelper.showToast(
                            fragment.requireContext(),
                            if (responseAddOrder.code == "11014") "" else responseAddOrder.msg
                        )

                        // launchWhenStarted runs this only while the fragment is at least started.
                        // For "2101", after one second one entry is popped. For "-201", the stack
                        // pops back to orderFragment and keeps it.
                        fragment.lifecycleScope.launchWhenStarted {
                            if (responseAddOrder.code == "2101") {
                                delay(1000)
                                fragment.findNavController().popBackStack()
                            } else if (responseAddOrder.code == "-201") {
                                delay(1000)
                                fragment.findNavController().popBackStack(
                                    com.fenlatec.yuemiao.R.id.orderFragment,
                                    false
                                )
                            } else if (responseAddOrder.code == "11014") {
                                // This second request suspends inside the lifecycle coroutine, so
                                // the dialog can appear only after the linkman list arrives.
                                promptIncompleteLinkman(fragment, responseAddOrder)
                            }
                        }
                    }
                } else {

                    // A failed handy order gets the same toast, back-stack and "11014" handling as
                    // an ok reply without data.
                    fragment.viewModel.updateSubmitState("")
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        if (responseAddOrder.code == "11014") "" else responseAddOrder.msg
                    )

                    fragment.lifecycleScope.launchWhenStarted {
                        if (responseAddOrder.code == "2101") {
                            delay(1000)
                            fragment.findNavController().popBackStack()
                        } else if (responseAddOrder.code == "-201") {
                            delay(1000)
                            fragment.findNavController().popBackStack(
                                com.fenlatec.yuemiao.R.id.orderFragment,
                                false
                            )
                        } else if (responseAddOrder.code == "11014") {
                            promptIncompleteLinkman(fragment, responseAddOrder)
                        }
                    }
                }
            } else {
                // Here the reply's data is an AddOrderResp, and only its subNoStr is stored as the
                // sub number.
                val responseAddOrder: BaseResp<AddOrderResp?> =
                    fragment.viewModel.api().addSubscribe(postSubParams)

                if (responseAddOrder.ok) {
                    if (responseAddOrder.data != null) {
                        fragment.updateNoticeTitle(fragment.getBinding().noticeTitle.text.toString())
                        fragment.viewModel.setSubNo(responseAddOrder.data?.subNoStr)
                        val action = OrderFragmentDirections.toAddSub()
                        fragment.findNavController().navigate(action)
                    } else {
                        // Unlike the handy path, code "11014" gets no special handling here: its
                        // message is shown as is and no linkman dialog follows.
                        fragment.viewModel.updateSubmitState("")
                        ToastHelper.showToast(fragment.requireContext(), responseAddOrder.msg)

                        fragment.lifecycleScope.launchWhenStarted {
                            if (responseAddOrder.code == "2101") {
                                delay(1000)
                                fragment.findNavController().popBackStack()
                            } else if (responseAddOrder.code == "-201") {
                                delay(1000)
                                fragment.findNavController().popBackStack(
                                    com.fenlatec.yuemiao.R.id.orderFragment,
                                    false
                                )
                            }
                        }
                    }
                } else {
                    // A failed regular order shows the server message and applies the same
                    // one-second "2101" and "-201" back-stack rules.
                    fragment.viewModel.updateSubmitState("")
                    ToastHelper.showToast(fragment.requireContext(), responseAddOrder.msg)


                    fragment.lifecycleScope.launchWhenStarted {
                        if (responseAddOrder.code == "2101") {
                            delay(1000)
                            fragment.findNavController().popBackStack()
                        } else if (responseAddOrder.code == "-201") {
                            delay(1000)
                            fragment.findNavController().popBackStack(
                                com.fenlatec.yuemiao.R.id.orderFragment,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
