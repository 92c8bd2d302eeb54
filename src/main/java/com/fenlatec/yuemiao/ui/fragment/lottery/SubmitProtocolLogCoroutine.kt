package com.fenlatec.yuemiao.ui.fragment.lottery

import api.ApiClient
import dateformat.DateFormatter
import datetime.DateTime
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.BaseResp

// 提交摇号服务协议日志协程
internal suspend fun submitProtocolLog() {
    // ids[0] is sent as the user id and ids[1] as the terminal serial, so fewer than two entries
    // throws.
    val ids = App.cacheControlInterceptor.pairIds()
    val resp = ApiClient.service.logAuthProtocolUserRecord(
        AuthProtocolLogUserRecordRequest(
            userId = ids[0],
            handTime = DateTime.now().format(DateFormatter.pattern("yyyy-MM-dd HH:mm:ss")),
            cgProtocolIds = listOf("ym-vaccine-lottery-service-rule"),
            productId = "ym-vaccine-lottery",
            terminalSn = ids[1]
        )
    ) as BaseResp
}
