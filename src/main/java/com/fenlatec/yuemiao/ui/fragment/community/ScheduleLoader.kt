/*
 * Loads the circle's exposed topics into topicList; skipped when circleId is 0, left unchanged on
 * failure.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import app.network.YueMiaoNetwork

suspend fun PostEditFragment.loadSchedule() {
    if (navArgs.circleId != 0L) {
        val resp = YueMiaoNetwork.getService().exposeTopicsUnderCircle(navArgs.circleId)
        if (resp.ok && resp.data != null) {
            uiState = uiState.copy(topicList = resp.data)
        }
    }
}
