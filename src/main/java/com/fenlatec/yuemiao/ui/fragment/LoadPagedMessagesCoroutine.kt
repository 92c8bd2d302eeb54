/*
 * Requests one announcement page directly from the network service and loads it into the adapter,
 * or shows the response message on failure.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.network.YueMiaoNetwork

/**
 * 加载Paged消息列表
 */
suspend fun SystemMessageFragment.LoadPagedMessagesCoroutine() {
    // Offset and limit come from params, which loadPage also receives.
    val resp = YueMiaoNetwork.getService().getAnnouncementPage(
        offset = params.offset,
        limit = params.limit,
        regionCode = RegionViewModel.getInstance().getRegionCodeOrEmpty()
    )
    val announcePage = resp.data
    if (!resp.ok || announcePage?.rows == null ) {
        binding.refreshLayout.r(false)
        resp.msg.showMessage()
    } else {
        binding.refreshLayout.o()
        adapter.loadPage(announcePage, params)
    }

}
