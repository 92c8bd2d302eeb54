/*
 * Runs the order-confirmation screen: tapping submit runs a pre-check, then a puzzle dialog, then
 * an appointment-time check, and finally builds a signed parameter map that is posted with
 * addSubscribe. A success saves a text field, stores the returned sub number and navigates to the
 * pay screen, and a failure shows the server message and may leave the page. A separate collector
 * also navigates to pay whenever the view model's submit-detail flow emits a non-null value. That
 * value is then reset to null. The server time in nowTime is fetched when the view is created and
 * must have arrived before a submit can get past the time check.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentOrderBinding
import com.fenlatec.yuemiao.network.bean.AddOrderResp
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubmitDetailResp
import com.fenlatec.yuemiao.view.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.mitavio.EventTracker
import app.mitavio.Md5Utils

/**
 * Fragment whose view model is shared with the host activity, so order state set elsewhere
 * (vaccine detail, linkman, order params) is readable here.
 */
class OrderFragment : BaseVMDBFragment<OrderViewModel, FragmentOrderBinding>() {

    /**
     * Holds the server current-time response fetched at the end of onViewCreated. The submit path
     * signs this time into the department code, and it stops silently when the response is not ok
     * or has no data.
     */
    var nowTime = BaseResp<String>(null)

    /**
     * Activity-scoped, so the instance and its flows outlive this fragment's view and survive
     * navigating back to it.
     */
    override val viewModel by activityViewModels<OrderViewModel>()

    internal val args: OrderFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation argument is read only on first use, after the fragment's arguments
     * exist.
     */
    val vaccineVo: VaccineDepartmentVo by lazy { args.data }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view lifecycle, so collection restarts each time the view is
            // recreated. filterNotNull skips the null that is written back after handling.
            viewModel.submitDetailFlow().filterNotNull().collectIndexed { index, resp ->
                println("index = $index")
                // Amounts are divided by 100.0 before moneyFormat(2). For example, with t2
                // checked, onlinePaymentPrice 12000 and serviceFee 500 give 12500 / 100.0 = 125.0.
                // items[0] requires the vaccine detail to have at least one item.
                EventTracker.getInstance().trackOrderSubmitted(
                    departmentVaccineId = viewModel.vaccineDetail().departmentVaccineId,
                    name = viewModel.vaccineDetail().name,
                    catalogName = viewModel.vaccineDetail().catalogName,
                    catalogCustomName = viewModel.vaccineDetail().catalogCustomName,
                    prePrice = (vaccineVo.price / 100.0).moneyFormat(2).toString(),
                    sxt = binding.t2.isChecked,
                    price = ((if (binding.t2.isChecked) vaccineVo.onlinePaymentPrice + vaccineVo.serviceFee else vaccineVo.onlinePaymentPrice) / 100.0).moneyFormat(
                        2
                    ),
                    departmentCode = viewModel.vaccineDetail().departmentCode,
                    departmentName = viewModel.vaccineDetail().departmentName,
                    vaccineFactoryType = "",
                    vaccineFactoryName = viewModel.vaccineDetail().items[0].factoryName,
                    forFamilyName = when (viewModel.linkman().relationType) {
                        // relationType values 1 to 6 map to fixed labels, and any other value gets
                        // the fallback label.
                        1 -> "本人"
                        2 -> "父母"
                        3 -> "子女"
                        4 -> "夫妻"
                        5 -> "亲属"
                        6 -> "朋友"
                        else -> "其他"
                    },
                    dujiaOrder = "否",
                    channelCode = App.channelCode(),
                    uFrom = args.uFrom
                )
                // Clears the stored order token before leaving for the pay screen.
                viewModel.setOrderToken("")
                toPay(resp, navController)
                // Writing null back means a later collection of this activity-scoped flow, for
                // example after the view is recreated, does not navigate to pay again for the same
                // response.
                viewModel.submitDetailFlow().value = null
            }
        }

        with(binding) {
            submitOrder.setOnClickListener {

                // The block inside runs only if checkBeforeSubmit invokes its lambda. The puzzle
                // dialog's result map is later merged into the order parameters.
                lifecycleScope.launch {
                    checkBeforeSubmit {
                        val context = requireContext()
                        showBlockPuzzleDialog(context) { blockPuzzleDialogMap ->
                            EventTracker.getInstance().trackEvent209(
                                departmentVaccineId = viewModel.vaccineDetail().departmentVaccineId,
                                name = viewModel.vaccineDetail().name,
                                catalogName = viewModel.vaccineDetail().catalogName,
                                catalogCustomName = viewModel.vaccineDetail().catalogCustomName,
                                prePrice = (vaccineVo.price / 100.0).moneyFormat(2).toString(),
                                sxt = binding.t2.isChecked,
                                price = ((if (binding.t2.isChecked) vaccineVo.onlinePaymentPrice + vaccineVo.serviceFee else vaccineVo.onlinePaymentPrice) / 100.0).moneyFormat(
                                    2
                                ),
                                departmentCode = viewModel.vaccineDetail().departmentCode,
                                departmentName = viewModel.vaccineDetail().departmentName,
                                vaccineFactoryType = "",
                                vaccineFactoryName = viewModel.vaccineDetail().items[0].factoryName,
                                forFamilyName = when (viewModel.linkman().relationType) {
                                    1 -> "本人"
                                    2 -> "父母"
                                    3 -> "子女"
                                    4 -> "夫妻"
                                    5 -> "亲属"
                                    6 -> "朋友"
                                    else -> "其他"
                                },
                                dujiaOrder = "否"
                            )

                            lifecycleScope.launch {
                                // Asks the server whether the department vaccine can currently be
                                // booked. On failure the server message is shown and nothing is
                                // submitted.
                                val checkNum = App.apiService().isAppointmentTime(viewModel.vaccineDetail().departmentVaccineId)
                                if (!checkNum.ok) {
                                    ToastHelper.show(requireContext(), checkNum.msg)
                                    return@launch
                                }
                                if (!nowTime.ok || nowTime.data == null) {
                                    return@launch
                                }
                                // Parsing throws if the server string does not match yyyy-MM-dd
                                // HH:mm:ss. Reformatting to yyyyMMddHHmm drops the seconds, so the
                                // signature depends only on the minute.
                                val time = LocalDateTime.parse(
                                    nowTime.data!!,
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                                )
                                // server time, selected time id and salt signed into the department code
                                val checksum =
                                    time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) +
                                            (if (viewModel.vaccineDetail().appointmentProcess == 2) "" else viewModel.selectedTime().id.toString()) +
                                            "SALT_PLACEHOLDER"

                                // The value has the form departmentCode + "_" + MD5 of the
                                // checksum string, and it is sent as depaCode.
                                val code =
                                    viewModel.vaccineDetail().departmentCode + "_" + Md5Utils.md5(checksum)
                                // Works on a mutable copy, so later puts and removes do not change
                                // the view model's own parameter map.
                                val map = viewModel.orderParams().toMutableMap()
                                map["depaCode"] = code

                                if (binding.t2.isChecked) {
                                    map["serviceFee"] = vaccineVo.serviceFee
                                }
                                if (viewModel.ticketInfo().ticket.isNotEmpty()) {
                                    map["ticket"] = viewModel.ticketInfo().ticket
                                }
                                map["channelCode"] = App.channelCode()
                                if ((viewModel.linkman().idCardNo?.isNotEmpty() == true)) {
                                    map["idCardNo"] = viewModel.linkman().idCardNo ?: ""
                                }
                                // Puzzle-dialog entries overwrite any earlier key of the same
                                // name.
                                map.putAll(blockPuzzleDialogMap)
                                if (args.uFrom.isNotEmpty()) {
                                    map["uFrom"] = args.uFrom
                                }
                                map["clientTime"] = System.currentTimeMillis()
                                // The equality check only matches a stored value equal to the Int
                                // 1, so a Long or String "1" would not add the lottery id.
                                if (viewModel.orderParams().containsKey("isLottery") && viewModel.orderParams()["isLottery"] == 1) {

                                    map["vaccineLotteryId"] = viewModel.lottery().id
                                }
                                // A coupon id is sent only when the selected coupon has type 0 and
                                // an id other than -1.
                                if (selectedCoupon.type == 0 && selectedCoupon.id != -1L)
                                    map["couponUserRecordId"] = selectedCoupon.id

                                // When appointmentProcess is 2, vaccineIndex and vaccIndex are
                                // forced to 1 if isSubscribeAll is 1, and removed otherwise.
                                if (viewModel.vaccineDetail().appointmentProcess == 2) {

                                    if (viewModel.vaccineDetail().isSubscribeAll == 1) {

                                        map["vaccineIndex"] = 1
                                        map["vaccIndex"] = 1
                                    } else {

                                        map.remove("vaccineIndex")
                                        map.remove("vaccIndex")
                                    }
                                }
                                // Also for appointmentProcess 2, these keys are stripped after
                                // they were added above, so ticket, idCardNo and the linkman and
                                // date fields are never sent in this mode. vaccineLotteryId is
                                // kept even though isLottery is removed.
                                if (viewModel.vaccineDetail().appointmentProcess == 2) {
                                    map.remove("linkmanId")
                                    map.remove("linkmanIdList")
                                    map.remove("multipleSubscribeFlag")
                                    map.remove("idCardNo")
                                    map.remove("subscribeDate")
                                    map.remove("subsribeDate")
                                    map.remove("month")
                                    map.remove("ticket")
                                    map.remove("isLottery")
                                    map.remove("subscirbeTime")
                                }

                                map["androidId"] = App.androidId().toString()
                                map["ua"] = App.ua().toString()

                                // Only a stored Boolean true sets multiLinkmanFlag.
                                if (viewModel.orderParams().containsKey("multipleSubscribeFlag") && viewModel.orderParams()["multipleSubscribeFlag"] == true) {
                                    map["multiLinkmanFlag"] = true
                                }
                                // Builds a comma-joined task list. For example, retain taskId 7
                                // with rewardCount 2 and rewardTaskId 9 gives "hbrs_7,hbrs_9".
                                // With no benefitPop and rewardCount 2 it gives just "hbrs_9".
                                if (viewModel.benefitPop() != null) {
                                    map["point"] =
                                        "hbrs_${viewModel.benefitPop()!!.retain.taskId}${if (viewModel.rewardCount() > 0) ",hbrs_${viewModel.rewardTaskId()}" else ""}"
                                } else if (viewModel.rewardCount() > 0) {
                                    map.put("point", "hbrs_${viewModel.rewardTaskId()}")
                                }
                                // outreachId is sent only for the scienceOutreach event code and
                                // only with a non-empty id.
                                if (App.eventCode() == "scienceOutreach" && App.scienceid()
                                        .isNotEmpty()
                                ) {
                                    map["outreachId"] = App.scienceid()
                                }

                                // Success requires both ok and non-null data. The data is cast to
                                // AddOrderResp to read the sub number used by the pay screen.
                                val resp = viewModel.apiService().addSubscribe(map)
                                if (resp.ok && resp.data != null) {
                                    saveDDZL(binding.jiankangdaishuo.text.toString())
                                    viewModel.setSubNo((resp.data as AddOrderResp).subNoStr)
                                    val direction =
                                        OrderFragmentDirections.actionToPayfragment()
                                    findNavController().navigate(direction)
                                } else {
                                    // On failure the order token is cleared as well, and the
                                    // server message is toasted before any navigation.
                                    viewModel.setOrderToken("")
                                    ToastHelper.show(requireContext(), resp.msg)
                                    // leave the page a second after the error has been shown
                                    lifecycleScope.launchWhenStarted {
                                        // launchWhenStarted holds the delay until the fragment is
                                        // started. Code "2101" goes up one screen, "-201" pops
                                        // back to the login destination and keeps it on the stack,
                                        // and any other code stays on this page.
                                        when (resp.code) {
                                            "2101" -> {
                                                delay(1000)
                                                findNavController().navigateUp()
                                            }

                                            "-201" -> {
                                                delay(1000)
                                                findNavController().popBackStack(R.id.loginfragment, false)
                                            }

                                            else -> {

                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // Fetched once per view creation. A submit tapped before this returns stops at the nowTime
        // check.
        lifecycleScope.launch {
            nowTime = App.apiService().getCurrentTime()
        }
    }

    /**
     * Goes to the same pay-screen direction that the direct submit path uses on success, through
     * the NavController captured in onViewCreated.
     */
    private fun toPay(resp: SubmitDetailResp, navController: NavController) {
        navController.navigate(OrderFragmentDirections.actionToPayfragment())
    }

    /**
     * Stores the text under "ddzl" only when it differs from the saved value, which defaults to
     * "". Saving the same text twice therefore writes nothing.
     */
    fun saveDDZL(string: String) {
        if (string != SharedPreferencesUtil.get("ddzl", "")) {
            SharedPreferencesUtil.put("ddzl", string)
        }
    }

}
