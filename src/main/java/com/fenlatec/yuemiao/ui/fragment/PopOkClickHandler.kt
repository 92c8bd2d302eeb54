/*
 * Handles confirmation in the subscribe notice dialog. It reports the click, builds the
 * subscribeRegisterV2 form from the detail fragment's arguments, the contact, the selected vaccine
 * and the session, and sends it in the host fragment's lifecycleScope. On success it reports a
 * tracking event built from vaccineItem, clears the view model's keyword, dismisses the dialog and
 * navigates to the register-success destination. On failure it only shows the server message. The
 * two fragment references have separate roles: fragment supplies the coroutine scope and
 * navigation, while detailFragment supplies the arguments and the view model.
 */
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

class PopOkClickHandler(
    private val fragment: Fragment,
    private val detailFragment: VaccineDetailFragment,
    private val selectedItem: VaccineItem,
    private val vaccineItem: VaccineItem
) : Function1<SubscribeNoticeDialog, Unit> {

    override fun invoke(dialog: SubscribeNoticeDialog) {
        dialog.reportEvent(Event.product_details_pop_ok_count)
        // The dialog stays open until the request succeeds, so the user can retry.
        mutableMapOf<String, String>().let { params ->
            params["uFrom"] = detailFragment.navArgs.uFrom
            // linkmanId is taken from the detail fragment's linkman, while the relation label
            // below reads vm.linkman.
            params["linkmanId"] = detailFragment.linkman.id.toString()
            params["depaVaccId"] = selectedItem.departmentVaccineId.toString()
            params["androidId"] = App.session.getOrCreateUdid().toString()
            params["ua"] = App.session.userAgent.toString()
            val vm = detailFragment.homeViewModel
            // "point" example: taskId 7 gives "hbrs_7". With no benefit the key is absent.
            vm.benefitPopResp?.let { benefit ->
                params["point"] = "hbrs_${benefit.retain.taskId}"
            }
            fragment.lifecycleScope.launch {
                val resp = vm.apiRepository.subscribeRegisterV2(params)
                // A response that is ok but has no data counts as failure and shows resp.msg.
                if (resp.ok && resp.data != null) {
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
                            // Relation codes 1 to 6 map to fixed labels, and any other value falls
                            // through to the catch-all label.
                            1 -> "本人"
                            2 -> "父母"
                            3 -> "子女"
                            4 -> "夫妻"
                            5 -> "亲属"
                            6 -> "朋友"
                            else -> "其他"
                        },
                        detailFragment.navArgs.uFrom
                    )
                    vm.keyword = ""
                    showToast("订阅成功")
                    dialog.dismiss()
                    // Navigation happens after dismiss and uses the host fragment's controller.
                    // The success screen gets the response data and selectedItem's fields, except
                    // productId, which comes from vaccineItem as text.
                    fragment.findNavController().navigate(
                        VaccineDetailFragmentDirections.actionToRegisterSuccess(
                            resp.data!!,
                            selectedItem.vaccineCode,
                            selectedItem.departmentCode,
                            selectedItem.departmentName,
                            selectedItem.name,
                            vaccineItem.productId.toString(),
                            selectedItem.simpleCityName,
                            selectedItem.catalogCustomName,
                            selectedItem.catalogCustomId
                        )
                    )
                } else {
                    fragment.showToast(resp.msg)
                }
            }
        }
    }
}
