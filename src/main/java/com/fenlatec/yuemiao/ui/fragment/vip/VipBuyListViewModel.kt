/*
 * Loads the data for the membership purchase list in one coroutine. Each result goes to its own
 * shared flow that replays the latest value to new collectors, and a failed reply shows its
 * message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiService
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipBuyListViewModel : ViewModel() {
    val apiService: ApiService
        get() = ApiClient.getService()
    /**
     * When member info fails to load, nothing is emitted, so collectors keep the last info they
     * received.
     */
    val vipInfoFlow =
        MutableSharedFlow<VipInfo>(1)
    val pricingFlow =
        MutableSharedFlow<List<PricingStrategyItem>?>(1)

    // Loads the member info first, then the pricing list.
    fun getVipBuyListHomeData() {
        viewModelScope.launch {
            val memberInfoResult = apiService.getMemberInfo()
            if (memberInfoResult.ok && memberInfoResult.data != null) {
                vipInfoFlow.tryEmit(memberInfoResult.data)
            } else {
                ToastUtils2.showToast(memberInfoResult.msg)
            }
            // The pricing request runs even when the member info call failed, because both steps
            // share one coroutine and there is no early return.
            val pricingResult = apiService.getPricingStrategies()
            // Unlike member info, an ok reply with null data is emitted as null here rather than
            // treated as a failure.
            if (pricingResult.ok) {
                pricingFlow.tryEmit(pricingResult.data)
            } else {
                ToastUtils2.showToast(pricingResult.msg)
            }
        }
    }
}
