package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime

class WorkTimeFetcher(
    private val fragment: CheckUpInformationFragment,
    private val callback: (BaseResp<CheckUpWorkTime>) -> Unit
) {

    /**
     * Calls the 4UpDate endpoint with requestParams; a thrown error skips the callback, which must
     * check ok itself.
     */
    suspend fun fetch() {
        val resp = App.yueMiaoService
            .getCheckUpProductWorkTimes4UpDate(fragment.viewModel.requestParams)
        callback(resp)
    }
}
