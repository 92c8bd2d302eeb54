/*
 * Builds one recommendation request from the subscription and the detail view model. It sends the
 * request to three endpoints with recommendBusinessType 1, 2 and 3, and stores each non-empty
 * result in its own list on vo. It then shows the recommendation area and sets up tabs, or hides
 * it, and finally launches DelayedRefreshAlt.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import kotlinx.coroutines.launch

suspend fun RecommendLoader(
    vo: SubscribeVo,
    fragment: SubDetailFragment
) {
    val req = SubRecommendReq().apply {
        depaCode = vo.department.code
        vcodeCcata = vo.vaccine.code
        regionCode = fragment.detailViewModel.regionCode.value ?: ""
        linkmanId = vo.subscribe.linkmanId
        businessType = "1"
        recommendBusinessType = "1"
        // -1.0 means no location, and the request's coordinates are then left at their defaults.
        if (fragment.detailViewModel.latitude != -1.0) {
            latitude = fragment.detailViewModel.latitude
            longitude = fragment.detailViewModel.longitude
        }
    }

    // 第一个推荐列表
    App.yueMiaoService.getRecommendDV(req).apply {
        if (ok && data.isNotEmpty()) {
            vo.departVoList1 = data.toMutableList()
        }
    }

    // The same req is mutated between calls, so the calls must stay sequential.
    req.recommendBusinessType = "2"
    App.yueMiaoService.getRecommendCU(req).apply {
        if (ok && data.isNotEmpty()) {
            vo.departVoList2 = data.toMutableList()
        }
    }

    req.recommendBusinessType = "3"
    App.yueMiaoService.getRecommendISP(req).apply {
        if (ok && data.isNotEmpty()) {
            vo.departVoList3 = data.toMutableList()
        }
    }

    // A failed or empty response leaves that list untouched, so lists already set on vo count
    // here.
    if (vo.departVoList1.isEmpty() && vo.departVoList2.isEmpty() && vo.departVoList3.isEmpty()) {
        // 如果没有任何推荐，数据为空，则隐藏推荐区域并显示底部 view
        fragment.binding.constraintRecommend.hide()
        fragment.binding.bottomSpacer.show()
    } else {
        fragment.binding.constraintRecommend.show()
        fragment.binding.bottomSpacer.hide()

        fragment.setupTabs(vo)
    }
    // launch does not wait for DelayedRefreshAlt; this function returns right after starting it.
    fragment.lifecycleScope.launch {
        DelayedRefreshAlt(fragment)
    }
}
