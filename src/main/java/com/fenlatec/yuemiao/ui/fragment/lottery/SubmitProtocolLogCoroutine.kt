/*
 * Records on the server that the user accepted the lottery service agreement, sending device
 * identifiers, the current local time and fixed agreement codes.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import api.ApiClient
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDateTime
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.BaseResp

// 提交摇号服务协议日志协程
internal suspend fun submitProtocolLog() {
    // ids must have at least two entries; index 0 is sent as deviceId and index 1 as schema.
    val ids = App.pairIds()
    val resp = ApiClient.service.logAuthProtocolUserRecord(
        AuthProtocolLogUserRecordRequest(
            deviceId = ids[0],
            authProtocolTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            authSignList = listOf("ym-vaccine-lottery-service-rule"),
            positionCode = "ym-vaccine-lottery",
            schema = ids[1]
        )
    ) as BaseResp<*>
}
