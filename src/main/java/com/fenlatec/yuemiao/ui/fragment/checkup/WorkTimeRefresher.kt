/*
 * Requests checkup work times from getCheckUpProductWorkTimes with the view model's requestParams
 * and passes the response to the callback; a thrown error propagates and skips the callback.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime

class WorkTimeRefresher(
    private val fragment: CheckUpInformationFragment,
    private val callback: (BaseResp<CheckUpWorkTime>) -> Unit
) {

    suspend fun refresh() {
        val resp = App.yueMiaoService
            .getCheckUpProductWorkTimes(fragment.viewModel.requestParams)
        callback(resp)
    }
}
