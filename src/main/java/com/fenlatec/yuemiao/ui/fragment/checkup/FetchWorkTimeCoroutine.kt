/*
 * Suspending block that requests work times from the 4UpDate endpoint and passes the response
 * straight to the callback.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import kotlinx.coroutines.CoroutineScope

class FetchWorkTimeCoroutine(
    private val fragment: CheckUpInformationFragment,
    private val callback: (BaseResp<CheckUpWorkTime>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService = YueMiaoNetwork.getService()
        // The shared parameters are read when the block runs, not when it is built, so edits made
        // before launch are included.
        val params = fragment.viewModel.requestParams
        val resp = apiService.departmentProductWorkTimes4UpDate(params)
        callback(resp)
    }
}
