/*
 * Fills in the booking's three recommendation lists and the heading shown above them. One request,
 * built from the booking's department, product and contact plus the current region and, when
 * known, location, goes in turn to three endpoints. Only the recommendation type changes between
 * the calls.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.network.YueMiaoNetwork
import region.RegionRepository

suspend fun loadRecommendations(fragment: InspectionSubDetailFragment) {
    val req = SubRecommendReq()
    req.depaCode = InspectionSubDetailFragment.subscribeStateOf(fragment).value.depaCode
    req.vcodeCcata = InspectionSubDetailFragment.subscribeStateOf(fragment).value.productId.toString()
    req.regionCode = RegionViewModel.getInstance().regionCode
    req.linkmanId = InspectionSubDetailFragment.subscribeStateOf(fragment).value.linkmanId.toInt()
    req.businessType = "3"
    req.recommendBusinessType = "1"
    val location = RegionRepository.currentLocation
    if (location != null) {
        req.latitude = location.latitude
        req.longitude = location.longitude
    }
    var recommend = ""
    // Clears the heading first, so no stale text shows while the requests run.
    InspectionSubDetailFragment.statusTextOf(fragment).value = recommend
    val res = YueMiaoNetwork.getService().getRecommendDV(req)
    if (res.ok && res.data.isNotEmpty()) {
        // A failed or empty response leaves the list from an earlier load in place.
        InspectionSubDetailFragment.subscribeStateOf(fragment).value.departVoList1=res.data.toMutableList()
        recommend = "建议接种疫苗"
    }
    req.recommendBusinessType = "2"
    val res2 = YueMiaoNetwork.getService().getRecommendCU(req)
    if (res2.ok && res2.data.isNotEmpty()) {
        InspectionSubDetailFragment.subscribeStateOf(fragment).value.departVoList2=res2.data.toMutableList()
        // The heading comes from the first call with a non-empty list. If the first call returns
        // nothing but the second returns items, the second heading is kept and the third is
        // skipped.
        if (recommend.isEmpty()) recommend = "精选健康服务"
    }
    req.recommendBusinessType = "3"
    val res3 = YueMiaoNetwork.getService().getRecommendISP(req)
    if (res3.ok && res3.data.isNotEmpty()) {
        InspectionSubDetailFragment.subscribeStateOf(fragment).value.departVoList3=res3.data.toMutableList()
        if (recommend.isEmpty()) recommend = "免费两癌筛查"
    }
    InspectionSubDetailFragment.statusTextOf(fragment).value = recommend
}
