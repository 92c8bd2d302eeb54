package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import util.reportEvent
import app.ui.fragment.SubscribeNoticeDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch

/**
 * Confirm-button callback for the subscribe notice dialog. It sends a subscription request and, on
 * success, moves to the register-success screen.
 */
class PopOkClickHandler(
    private val fragment: Fragment,
    private val detailFragment: VaccineDetailFragment,
    private val selectedItem: VaccineItem,
    private val vaccineItem: VaccineItem
) : Function1<SubscribeNoticeDialog, Unit> {

    override fun invoke(dialog: SubscribeNoticeDialog) {
        dialog.reportEvent(Event.product_details_pop_ok_count)
        // The dialog state is reset before the request and again on failure, so the user can
        // retry.
        dialog.resetState()
        requestCouponResults(dialog.requireContext()) { params ->
            params["uFrom"] = detailFragment.args.uFrom
            params["linkmanId"] = detailFragment.selectedLinkman.id.toString()
            params["depaVaccId"] = selectedItem.departmentVaccineId.toString()
            params["androidId"] = App.session.getOrCreateUdid().toString()
            params["ua"] = App.session.userAgent.toString()
            val vm = detailFragment.viewModel
            // "point" example: taskId 7, totalCount 3, cacheExpireTime 300 gives
            // "hbrs_7,hbrs_300". With no benefit it is "hbrs_300". With no benefit and totalCount
            // 0 the key is absent.
            vm.benefitPopResp?.let { benefit ->
                params["point"] = StringBuilder("hbrs_")
                    .append(benefit.retain.taskId)
                    .append(
                        if (vm.totalCount > 0) ",hbrs_${vm.cacheExpireTime}" else ""
                    ).toString()
            } ?: run {
                if (vm.totalCount > 0) {
                    params["point"] = "hbrs_${vm.cacheExpireTime}"
                }
            }
            // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment, not
            // the dialog.
            fragment.lifecycleScope.launch {
                val resp = vm.apiRepository.subscribeRegisterV2(params)
                if (resp.ok && resp.data != null) {
                    // Expects vaccineItem.items to hold at least one entry, since items[0] is
                    // read.
                    EventTracker.getInstance().trackEvent223(
                        vaccineItem.departmentVaccineId,
                        vaccineItem.name,
                        vaccineItem.catalogName,
                        vaccineItem.catalogCustomName,
                        vaccineItem.departmentCode,
                        vaccineItem.departmentName,
                        "",
                        vaccineItem.items[0].factoryName,
                        when (vm.linkman.relationType) {
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        },
                        detailFragment.args.uFrom
                    )
                    vm.keyword = ""
                    showToast("订阅成功")
                    dialog.dismiss()
                    // The item is marked subscribed before leaving the screen.
                    vm.markSubscribed(vaccineItem)
                    fragment.findNavController().navigate(
                        VaccineDetailNavigation.factory.createRegisterSuccessAction(
                            subscribeId = resp.data!!,
                            vaccineCode = selectedItem.vaccineCode,
                            departmentCode = selectedItem.departmentCode,
                            departmentName = selectedItem.departmentName,
                            vaccineName = selectedItem.name,
                            productId = vaccineItem.productId.toString(),
                            simpleCityName = selectedItem.simpleCityName,
                            catalogName = selectedItem.catalogCustomName,
                            catalogCode = selectedItem.catalogCustomId
                        )
                    )
                } else {
                    dialog.resetState()
                    fragment.showToast(resp.msg)
                }
            }
        }
    }
}
