/*
 * Fills the current subscription's three recommendation lists and picks the tip text shown with
 * them. One SubRecommendReq is built from the subscription, the region code and the location if it
 * is known. It is reused for three repository calls that differ only in recommendBusinessType: 1,
 * 2 and 3. Each successful, non-empty result replaces departVoList1, 2 or 3 on the subscription
 * value. The tip becomes the label of the first list, in that order, that got data.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

class LoadRecommendCoroutine(private val fragment: InspectionSubDetailFragment) {

    suspend fun run() {
        //加载三个分区的推荐项
        val request = SubRecommendReq()
        request.depaCode = InspectionSubDetailFragment.getSubscribeState(fragment).value.depaCode
        request.vcodeCcata =
            InspectionSubDetailFragment.getSubscribeState(fragment).value.productId.toString()
        request.regionCode = RegionViewModel.instance.regionCode
        request.linkmanId = InspectionSubDetailFragment.getSubscribeState(fragment).value.linkmanId.toInt()
        request.businessType = "3"
        request.recommendBusinessType = "1"
        RegionViewModel.instance.currentLocation?.let {
            request.latitude = it.latitude
            request.longitude = it.longitude
        }
        // The tip is cleared before the calls, so no old label shows while loading; if all three
        // return nothing, it stays empty.
        var state2 = ""
        InspectionSubDetailFragment.getTipState(fragment).value = state2
        val recommendListResult = App.instance.activityRepository.getRecommendDV(request)
        if (recommendListResult.ok && recommendListResult.data.isNotEmpty()) {
            InspectionSubDetailFragment.getSubscribeState(fragment).value.departVoList1 =
                recommendListResult.data.toMutableList()
            state2 = "建议接种疫苗"
        }

        request.recommendBusinessType = "2"
        val recommendListResult1 = App.instance.activityRepository.getRecommendCU(request)
        if (recommendListResult1.ok && recommendListResult1.data.isNotEmpty()) {
            InspectionSubDetailFragment.getSubscribeState(fragment).value.departVoList2 =
                recommendListResult1.data.toMutableList()
            // Example: list 1 is empty and lists 2 and 3 have data, so the tip becomes the second
            // label and the third one is skipped.
            if (state2.isEmpty()) {
                state2 = "精选体检服务"
            }
        }
        request.recommendBusinessType = "3"
        val recommendListResult2 = App.instance.activityRepository.getRecommendISP(request)
        if (recommendListResult2.ok && recommendListResult2.data.isNotEmpty()) {
            InspectionSubDetailFragment.getSubscribeState(fragment).value.departVoList3 =
                recommendListResult2.data.toMutableList()
            if (state2.isEmpty()) {
                state2 = "免费两癌筛查"
            }
        }
        InspectionSubDetailFragment.getTipState(fragment).value = state2
    }
}
