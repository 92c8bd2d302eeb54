/*
 * Fetches three lists of recommended departments for the order in CheckUpSubDetailFragment, one
 * request after another with a single shared request object. Each non-empty result is stored on
 * the current subscribe value. The heading keyword is taken from the first list that comes back
 * non-empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq

/**
 * 查询推荐科室 — loads recommended departments for vaccines, checkups and cancer screening.
 */
suspend fun loadDepartments(fragment: CheckUpSubDetailFragment) {
    val req = SubRecommendReq()
    req.depaCode = fragment.subscribeVoState.value.depaCode
    req.vcodeCcata = fragment.subscribeVoState.value.productId.toString()
    req.regionCode = fragment.viewModel.regionCode.value.orEmpty()
    req.linkmanId = fragment.subscribeVoState.value.linkmanId.toInt()
    req.businessType = "2"
    req.recommendBusinessType = "1"
    // When latitude equals -1.0, neither coordinate is set on the request.
    if (fragment.viewModel.latitude != -1.0) {
        req.latitude = fragment.viewModel.latitude
        req.longitude = fragment.viewModel.longitude
    }

    var keyword = ""
    // Clears the keyword before the requests start, so a previous heading is not shown while they
    // run.
    fragment.keywordState.value = keyword

    // 1. Recommended vaccine departments
    val vaccineResp = App.apiService.getRecommendDV(req)
    if (vaccineResp.ok && vaccineResp.data.isNotEmpty()) {
        keyword = "建议接种疫苗"
        fragment.subscribeVoState.value.departVoList1 = vaccineResp.data.toMutableList()
    }

    // 2. Recommended checkup (CU) departments
    req.recommendBusinessType = "2"
    val checkupResp = App.apiService.getRecommendCU(req)
    if (checkupResp.ok && checkupResp.data.isNotEmpty()) {
        // The priority is vaccine, then checkup, then screening. For example, if only the checkup
        // and screening lists are non-empty, the checkup keyword is kept.
        if (keyword.isEmpty()) {
            keyword = "精选体检服务"
        }
        fragment.subscribeVoState.value.departVoList2 = checkupResp.data.toMutableList()
    }

    // 3. Recommended cancer screening departments
    req.recommendBusinessType = "3"
    val ispResp = App.apiService.getRecommendISP(req)
    if (ispResp.ok && ispResp.data.isNotEmpty()) {
        if (keyword.isEmpty()) {
            keyword = "免费两癌筛查"
        }
        fragment.subscribeVoState.value.departVoList3 = ispResp.data.toMutableList()
    }

    fragment.keywordState.value = keyword
}
