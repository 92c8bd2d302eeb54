/*
 * Starts the booking flow from a lottery detail. In one coroutine it fetches the department
 * vaccine item, then the linkman, then a can-subscribe check, storing each result in the
 * fragment's view model and filling its request parameters. It then navigates to timeFragment. The
 * first call that fails or returns null data shows its message as a toast and stops the flow
 * before navigation. Values written by earlier steps stay in the view model.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.fragment.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class SubscribeAction(
    private val fragment: LotteryDerailFragment,
    private val scope: CoroutineScope,
    private val detail: LotteryDetail
) : () -> Unit {
    override fun invoke() = subscribe()

    private fun subscribe() {
        // This is set before the coroutine starts, so the view model holds the fragment's detail
        // even when a later call fails.
        fragment.viewModel.lotteryDetail = fragment.lotteryDetail
        scope.launch {
            val apiService = App.apiService()
            val vaccineItemResp = apiService.getDepartmentVaccineItem(detail.departmentVaccineId)
            if (!vaccineItemResp.ok || vaccineItemResp.data == null) {
                ToastUtil.showToastMessage(vaccineItemResp.msg)
                return@launch
            }
            fragment.viewModel.vaccineItem = vaccineItemResp.data!!
            fragment.viewModel.requestParams.apply {
                put("vaccineCode", vaccineItemResp.data!!.vaccineCode)
                put("departmentVaccineId", detail.departmentVaccineId)
                put("depaCode", vaccineItemResp.data!!.departmentCode)
                // isLottery is fixed at 1, matching the last argument passed to isCanSubscribe
                // below.
                put("isLottery", 1)
            }
            val getLinkmanResp = App.apiService().getLinkmanDetail(detail.linkmanId)
            if (!getLinkmanResp.ok || getLinkmanResp.data == null) {
                ToastUtil.showToastMessage(getLinkmanResp.msg)
                return@launch
            }
            fragment.viewModel.currentLinkman = getLinkmanResp.data!!
            // linkmanId comes from the fetched record, while isCanSubscribe below uses
            // detail.linkmanId.
            fragment.viewModel.requestParams.put("linkmanId", getLinkmanResp.data!!.id)
            val isCanSubscribeResp =
                App.apiService()
                    .isCanSubscribe(
                        detail.departmentVaccineId,
                        detail.linkmanId,
                        detail.depaCode, detail.vaccineCode, 1
                    )
            if (!isCanSubscribeResp.ok || isCanSubscribeResp.data == null) {
                ToastUtil.showToastMessage(isCanSubscribeResp.msg)
                return@launch
            }
            fragment.viewModel.canSubscribeResp = isCanSubscribeResp.data!!
            NavHostFragment.findNavController(fragment).navigate(R.id.timeFragment)
        }
    }
}
