/*
 * Loads a message page through the view model; on success it fills the adapter, marks the notice
 * read and refreshes the badge, and otherwise it shows the error message.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ReadNoticeRequest

/**
 * 通知且已阅读
 */
suspend fun SystemMessageFragment.LoadAndMarkReadCoroutine() {
    val resp = viewModel.loadMessages(params)
    val announcePage = resp.data
    // Any of a not-ok response, null data or null rows counts as failure, so nothing is marked
    // read.
    if (!resp.ok || announcePage?.rows == null ) {
        binding.refreshLayout.r(false)
        resp.msg.showMessage()
    } else {
        binding.refreshLayout.o()
        adapter.loadPage(announcePage, params)
        //已阅读
        val readNoticeRequest = ReadNoticeRequest(
            messageId = args.noticeId,
            messageType = args.type,
            loginUserId = App.getUserInfo()?.id!!
        )
        viewModel.markRead(readNoticeRequest)
        badgeViewModel.refresh()
    }


}
