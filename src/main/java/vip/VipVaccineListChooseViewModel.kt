/*
 * Requests one page of optional vaccines using the parameters held in requestMap and publishes the
 * result to a replay-1 flow. A failed or null-data response shows the server message and emits
 * nothing.
 */
package vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.VipVaccineListChooseVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipVaccineListChooseViewModel : ViewModel() {

    val api: ApiService
        get() = App.apiService()
    val vaccineChooseData = MutableSharedFlow<VipVaccineListChooseVo>(replay = 1)
    /**
     * This class never writes rows, so filling it across pages is up to its users.
     */
    val rows: MutableList<VipVaccineListChooseVo.Row> = mutableListOf()
    /**
     * requestMap.map is read when each request is made, so changes must be made before
     * getVipSetupInfo is called.
     */
    val requestMap = RequestMap()
    fun getVipSetupInfo() {
        viewModelScope.launch {
            val response = api.getOptionalVaccinePage(requestMap.map)
            if (response.ok && response.data != null) {
                vaccineChooseData.tryEmit(response.data)
            } else {
                showCustomToast(response.msg)
            }

        }
    }
}
