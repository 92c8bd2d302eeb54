/*
 * Fetches the purchase records with free days and publishes them through a shared flow that
 * replays the latest list to new collectors. On a failed reply, or one with null data, it shows
 * the message as a toast and emits nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiService
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.VipRecordWithFreeDayVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipPurchaseHistoryViewModel : ViewModel() {
    val apiService: ApiService
        get() = ApiClient.getService()

    val historyFlow =
        MutableSharedFlow<List<VipRecordWithFreeDayVo>>(1)

    fun getVipPurchaseHistory() {
        viewModelScope.launch {
            val result = apiService.getRecordWithFreeDays()
            // Because failures emit nothing, a collector keeps whatever list it last received.
            if (result.ok && result.data != null) {
                historyFlow.tryEmit(result.data)
            } else {
                ToastUtils2.showToast(result.msg)
            }
        }
    }
}
