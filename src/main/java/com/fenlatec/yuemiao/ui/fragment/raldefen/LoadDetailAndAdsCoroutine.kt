/*
 * Loads the register detail and then the ad list for the detail screen, and writes both into
 * shared Compose state. The detail is stored through RegisterDetailHolder. If that request fails,
 * the server message is shown and the previous detail stays in place. The ad request runs whether
 * or not the detail request succeeded.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import adtype.AdPlacement
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class LoadDetailAndAdsCoroutine(
    private val fragment: InspectionRegisterDetailFragment,
    private val state: MutableState<InspectionRegisterDetail>,
    private val ads: SnapshotStateList<AdVo>
) {
    suspend fun run() {
        val args = fragment.args
        val detailRes = YueMiaoNetwork.getService().inspRegisterDetail(args.registerId, args.registerType)
        val detail = detailRes.data
        if (detailRes.ok && detail != null) {
            RegisterDetailHolder.setDetail(state, detail)
        } else {
            ToastUtils2.showToast(detailRes.msg)
        }

        val adRes = YueMiaoNetwork.getService().getAds(
            AdPlacement.INSPECTION_REGISTER_DETAIL.id,
            RegionViewModel.getInstance().regionCode,
        )
        val adList = adRes.data
        if (adRes.ok && adList != null) {
            // Clearing before adding replaces the list instead of appending; if the ad request
            // fails, the old ads remain.
            ads.clear()
            ads.addAll(adList)
        }
    }
}
