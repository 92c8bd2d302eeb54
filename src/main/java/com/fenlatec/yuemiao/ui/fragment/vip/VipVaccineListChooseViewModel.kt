/*
 * Requests a page of optional vaccines using the parameters held in requestMap. The reply is
 * published through a shared flow that replays the latest value, and a failure only shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiService
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipVaccineListChooseViewModel : ViewModel() {
    val apiService: ApiService
        get() = ApiClient.getService()

    val vaccineListFlow =
        MutableSharedFlow<VipVaccineListChooseVo>(1)

    val rows = mutableListOf<VipVaccineListChooseVo.Row>()
    /**
     * requestMap lives as long as the view model, so any changes made to it before getVipSetupInfo
     * decide which page is requested.
     */
    val requestMap = RequestMap()

    fun getVipSetupInfo() {
        viewModelScope.launch {
            // The map is read when the request is made, so later changes to requestMap affect only
            // later calls.
            val result = apiService.optionalVaccinePageList(requestMap.map)
            if (result.ok && result.data != null) {
                vaccineListFlow.tryEmit(result.data)
            } else {
                ToastUtils2.showToast(result.msg)
            }
        }
    }
}
