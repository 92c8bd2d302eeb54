/*
 * Runs as a no-argument callback that loads what the order-confirm screen needs for a lottery
 * entry, then navigates there. In one coroutine on the given scope it calls three services in
 * sequence: vaccine detail, linkman detail, then a subscribe check. Each success writes into the
 * fragment's shared view model and its params map. The first failure shows the server message and
 * returns, so the later requests never run.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.ui.fragment.showCustomToast as toastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelEnrollAction(
    private val fragment: LotteryDerailFragment,
    private val scope: CoroutineScope,
    private val detail: LotteryDetail
) : Function0<Unit> {
    override fun invoke() {
        // The reset runs before the coroutine starts, so the old detail is cleared even if every
        // later request fails.
        LotteryDerailFragment.viewModel(fragment).resetDetail(LotteryDerailFragment.getDetailKey(fragment))
        scope.launch {
            val vaccineDetailRsp = YueMiaoNetwork.service.seckillDetail(detail.departmentVaccineId)
            if (vaccineDetailRsp.ok && vaccineDetailRsp.data != null) {
                LotteryDerailFragment.viewModel(fragment).setVaccine(vaccineDetailRsp.data!!)
                LotteryDerailFragment.viewModel(fragment).getParams()["vaccineCode"] = vaccineDetailRsp.data!!.vaccineCode
                LotteryDerailFragment.viewModel(fragment).getParams()["departmentVaccineId"] = detail.departmentVaccineId
                LotteryDerailFragment.viewModel(fragment).getParams()["depaCode"] = vaccineDetailRsp.data!!.departmentCode
                // The value 1 is stored here and passed again as isLottery to the check below,
                // marking this as a lottery order.
                LotteryDerailFragment.viewModel(fragment).getParams()["isLottery"] = 1
            } else {
                toastMessage(vaccineDetailRsp.msg)
                return@launch
            }

            val linkmanDetailRsp = YueMiaoNetwork.service.linkmanClientDetail(detail.linkmanId)
            if (linkmanDetailRsp.ok && linkmanDetailRsp.data != null) {
                LotteryDerailFragment.viewModel(fragment).setLinkman(linkmanDetailRsp.data!!)
                LotteryDerailFragment.viewModel(fragment).getParams()["linkmanId"] = linkmanDetailRsp.data!!.id
            } else {
                toastMessage(linkmanDetailRsp.msg)
                return@launch
            }

            // Every argument comes from detail, not from the responses above, so depaCode here may
            // differ from the departmentCode stored in params.
            val checkRsp = YueMiaoNetwork.service.isCanSubscribe(
                id = detail.departmentVaccineId,
                linkmanId = detail.linkmanId,
                depaCode = detail.depaCode,
                vaccineCode = detail.vaccineCode,
                isLottery = 1
            )
            if (checkRsp.ok && checkRsp.data != null) {
                LotteryDerailFragment.viewModel(fragment).setCanSubscribe(checkRsp.data!!)
                // Navigation happens only after all three requests succeed and the check result is
                // stored for the next screen.
                fragment.findNavController().navigate(R.id.to_order_confirm)
            } else toastMessage(checkRsp.msg)
        }
    }
}
