package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import app.network.YueMiaoNetwork

suspend fun PostEditFragment.logAgreement() {
    // 记录用户协议日志
    val v = App.sessionIds()
    // Index 0 goes out as the device id and index 1 as the schema.
    YueMiaoNetwork.getService().logAuthProtocolUserRecord(
        AuthProtocolLogUserRecordRequest(
            authSignList = listOf("ym-ugc-user-agreement"),
            positionCode = "ym-first-open-ugc",
            schema = v[1],
            deviceId = v[0]
        )
    )
}
