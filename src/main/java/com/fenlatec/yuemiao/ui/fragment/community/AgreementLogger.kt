package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import app.network.YueMiaoNetwork

suspend fun PostEditFragment.logAgreement() {
    // 记录用户协议日志
    val v = App.CacheControlInterceptor.sessionIds()
    // Index 1 goes out as the session id and index 0 as its timestamp.
    YueMiaoNetwork.getService().logAuthProtocolUserRecord(
        AuthProtocolLogUserRecordRequest(
            authProtocolCodes = listOf("ym-ugc-user-agreement"),
            checkPoint = "ym-first-open-ugc",
            sessionId = v[1],
            sessionIdTs = v[0]
        )
    )
}
