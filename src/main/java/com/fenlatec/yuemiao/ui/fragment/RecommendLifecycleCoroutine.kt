/*
 * Loads three recommendation lists for a subscription and shows or hides the recommendation
 * section to match. Inside repeatOnLifecycle(CREATED), the block reruns each time the view
 * lifecycle reaches CREATED again, and the caller stays suspended until that lifecycle is
 * destroyed. A single SubRecommendReq is reused across the three calls, with recommendBusinessType
 * changed from 1 to 2 to 3. The results are stored on the subscription object before renderTabs is
 * called with it.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SubDetailFragment.recommendLifecycle(subscribeVo: SubscribeVo) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        val req = SubRecommendReq()
        req.depaCode = subscribeVo.department.code
        req.vcodeCcata = subscribeVo.vaccine.code
        req.regionCode = RegionViewModel.getInstance().regionCode()
        req.linkmanId = subscribeVo.subscribe.linkmanId
        req.businessType = "1"
        req.recommendBusinessType = "1"
        // A latitude of -1.0 is treated as no known location, so coordinates are sent only when
        // one is available.
        if (RegionViewModel.getInstance().latitude() != -1.0) {
            req.latitude = RegionViewModel.getInstance().latitude()
            req.longitude = RegionViewModel.getInstance().longitude()
        }
        val repo = App.apiService()

        val recommendResp = repo.getRecommendDV(req)
        if (recommendResp.ok) {
            // A failed or empty response leaves the existing list untouched, so a rerun keeps
            // results from an earlier pass.
            if (recommendResp.data.isNotEmpty()) {
                subscribeVo.departVoList1 = recommendResp.data.toMutableList()
            }
        }

        // The request object is mutated in place, so each call sees only the type set just before
        // it; reordering these steps changes what is sent.
        req.recommendBusinessType = "2"
        val recommendResp2 = repo.getRecommendCU(req)
        if (recommendResp2.ok) {
            if (recommendResp2.data.isNotEmpty()) {
                subscribeVo.departVoList2 = recommendResp2.data.toMutableList()
            }
        }

        req.recommendBusinessType = "3"
        val recommendResp3 = repo.getRecommendISP(req)
        if (recommendResp3.ok) {
            if (recommendResp3.data.isNotEmpty()) {
                subscribeVo.departVoList3 = recommendResp3.data.toMutableList()
            }
        }
        // The section is shown if any one list has entries. For example, only list 3 being filled
        // still shows the tabs.
        if (subscribeVo.departVoList1.isEmpty() &&
            subscribeVo.departVoList2.isEmpty() &&
            subscribeVo.departVoList3.isEmpty()
        ) {
            binding.constraintRecommend.toGone()
            binding.bottomSpacer.toVisible()
        } else {
            binding.constraintRecommend.toVisible()
            binding.bottomSpacer.toGone()
            renderTabs(subscribeVo)
        }

        // Refresh the scroll hint shortly after, while the fragment is still attached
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
