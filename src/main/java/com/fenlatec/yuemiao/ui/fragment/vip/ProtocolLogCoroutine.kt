/*
 * Posts a protocol log record for the service agreement from the member center scene.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest

suspend fun protocolLogCoroutine() {
    // The user info must hold at least two entries, used as the first and last request fields.
    val userInfo = App.getProtocolUserInfo()
    YueMiaoNetwork.getService().logAuthProtocolUserRecord(
        AuthProtocolLogUserRecordRequest(
            userInfo[0],
            "",
            listOf("ym-service-agreement"),
            "ym-member-center",
            userInfo[1],
        ),
    )
}
