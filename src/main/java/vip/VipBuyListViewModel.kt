/*
 * Loads member info and then the pricing strategy list in one coroutine, one request after the
 * other. Each result goes to a replay-1 flow, so a later collector still gets the last value.
 */
package vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VipBuyListViewModel : ViewModel() {

    val api: ApiService
        get() = App.apiService()
    val buyList = MutableSharedFlow<List<PricingStrategyItem>>(replay = 1)
    val vipInfo = MutableSharedFlow<VipInfo>(replay = 1)
    fun getVipBuyListHomeData() {
        viewModelScope.launch {
            // If this request fails, a toast shows and vipInfo emits nothing. The pricing request
            // below still runs.
            val response = api.getMemberInfo()
            if (response.ok && response.data != null) {
                vipInfo.tryEmit(response.data)
            } else {
                showCustomToast(response.msg)
            }

            // This starts only after the member request has finished, whatever that request's
            // result.
            val responseList = api.getPricingStrategies()
            if (responseList.ok) {
                buyList.tryEmit(responseList.data)
            } else {
                showCustomToast(responseList.msg)
            }

        }
    }

}
