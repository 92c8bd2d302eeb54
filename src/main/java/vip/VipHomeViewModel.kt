package vip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fenlatec.yuemiao.App
import app.network.ApiService
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.VipInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class VipHomeViewModel : ViewModel() {

    val api: ApiService
        get() = App.apiService()
    /**
     * With replay 1, each new collector first gets the latest home data emitted.
     */
    val homeData = MutableSharedFlow<VipHomeDataBeen>(replay = 1)
    /**
     * This starts as an empty VipHomeDataBeen, so composables can read a value before any data is
     * set.
     */
    val homeDataState: MutableState<VipHomeDataBeen> = mutableStateOf(VipHomeDataBeen())
    val vipInfoData = MutableSharedFlow<VipInfo>(replay = 1)
    var vipInfo = VipInfo("", "", "", 0, "", 0, -1)


}
