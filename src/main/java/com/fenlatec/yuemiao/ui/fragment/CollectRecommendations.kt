/*
 * Fetches three kinds of recommendation lists for a subscription, one request after another,
 * stores each non-empty result on the SubscribeVo, then shows or hides the recommendation section
 * and binds its tabs. One SubRecommendReq is built once and reused, with only
 * recommendBusinessType changed between calls, so the calls must stay in this order. The block
 * re-runs each time the view lifecycle reaches CREATED, and the function only returns once that
 * lifecycle is destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import region.RegionRepository

/**
 * 采集推荐信息
 */
suspend fun SubDetailFragment.CollectRecommendations(vo: SubscribeVo) {

    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        var recommendReq = SubRecommendReq()
        recommendReq.depaCode = vo.department.code
        recommendReq.vcodeCcata = vo.vaccine.code
        recommendReq.regionCode = RegionViewModel.getInstance().regionCodeOrEmpty
        recommendReq.linkmanId = vo.subscribe.linkmanId
        recommendReq.businessType = "1"
        recommendReq.recommendBusinessType = "1"

        // Without a known location, latitude and longitude keep whatever defaults SubRecommendReq
        // gives them.
        RegionRepository.currentLocation?.let {
            recommendReq.latitude = it.latitude
            recommendReq.longitude = it.longitude
        }

        val recommendDepartment = ApiClient.service()
            .getRecommendDV(recommendReq)
        // A failed or empty response leaves departVoList1 as it was, so an earlier value survives.
        if (recommendDepartment.ok) {
            if (recommendDepartment.data.isNotEmpty()) {
                vo.departVoList1 = recommendDepartment.data.toMutableList()
            }
        }

        recommendReq.recommendBusinessType = "2"
        val recommendCU = ApiClient.service().getRecommendCU(recommendReq)
        if (recommendCU.ok) {
            if (recommendCU.data.isNotEmpty()) {
                vo.departVoList2 = recommendCU.data.toMutableList()
            }
        }

        recommendReq.recommendBusinessType = "3"
        val recommendISP = ApiClient.service().getRecommendISP(recommendReq)
        if (recommendISP.ok) {
            if (recommendISP.data.isNotEmpty()) {
                vo.departVoList3 = recommendISP.data.toMutableList()
            }
        }


        // The section is hidden only when all three lists are empty, counting values kept from
        // before.
        if (vo.departVoList1.isEmpty() && vo.departVoList2.isEmpty() && vo.departVoList3.isEmpty()) {
            hide(binding.constraintRecommend)
            show(binding.bottomSpacer)
        } else {
            show(binding.constraintRecommend)
            hide(binding.bottomSpacer)

            bindTabs(vo)
        }

        // Runs 100 ms later and skips the scroll hint update if the fragment has been removed
        // meanwhile.
        lifecycleScope.launch {
            delay(100)
            if (isAdded && !isDetached) {
                withContext(Dispatchers.Main) {
                    updateScrollHint()
                }
            }
        }

    }

}
