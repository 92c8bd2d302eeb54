package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiService
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.ReminderVaccineSelectionData
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ReminderVaccineSelectionViewModel : ViewModel() {
    val apiService: ApiService
        get() = ApiClient.getService()

    /**
     * A replay of 1 keeps the latest selection, so a collector that subscribes later still gets
     * it. A failed load emits null, so the collector still ends a pull-to-refresh.
     */
    val selectionFlow =
        MutableSharedFlow<ReminderVaccineSelectionData?>(1)

    fun getVipSetupInfo() {
        viewModelScope.launch {
            val result = apiService.getSetupInfo()
            // An ok reply with null data counts as a failure: it shows the message and emits null.
            if (result.ok && result.data != null) {
                selectionFlow.tryEmit(result.data)
            } else {
                ToastUtils2.showToast(result.msg)
                selectionFlow.tryEmit(null)
            }
        }
    }
}
