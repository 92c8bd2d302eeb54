/*
 * Fetches the VIP purchase records with free days on each call and publishes them to a replay-1
 * flow.
 */
package vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.VipRecordWithFreeDayVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipPurchaseHistoryViewModel : ViewModel() {

    val api: ApiService
        get() = App.apiService()
    val purchaseHistory = MutableSharedFlow<List<VipRecordWithFreeDayVo>>(replay = 1)
    fun getVipPurchaseHistory() {
        viewModelScope.launch {
            val response = api.getVipRecordsWithFreeDays()
            // A response that is not ok, or has null data, shows the server message and emits
            // nothing, so collectors keep the last list they had.
            if (response.ok && response.data != null) {
                purchaseHistory.tryEmit(response.data)
            } else {
                showCustomToast(response.msg)
            }

        }
    }

}
