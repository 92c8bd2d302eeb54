/*
 * Holds member-center state: a replaying home-data flow, a Compose state seeded with empty home
 * data, a replaying VIP info flow, and a separately settable vipInfo value.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.network.ApiService
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.VipInfo
import kotlinx.coroutines.flow.MutableSharedFlow

class MemberCenterHome2Viewmodel : ViewModel() {

    /**
     * replay = 1 lets a collector that subscribes late still receive the last emitted home data.
     */
    var vipHomeFlow = MutableSharedFlow<VipHomeDataBeen>(replay = 1)

    // Looked up on every access, not cached
    val repository: ApiService
        get() = YueMiaoNetwork.getService()
    val homeDataState = mutableStateOf(VipHomeDataBeen())

    var vipInfoFlow = MutableSharedFlow<VipInfo>(replay = 1)

    /**
     * Default value until setVipInfo replaces it; nothing here keeps it in step with vipInfoFlow.
     */
    internal var vipInfo = VipInfo("", "", "", 0, "", 0, -1)

    fun getVipInfo(): VipInfo {
        return vipInfo
    }

    fun setVipInfo(vipInfo: VipInfo) {
        this.vipInfo = vipInfo
    }
}
