/*
 * Sends the view model's current requestParams through departmentProductWorkTimes and passes the
 * response to onResult. If the call throws, onResult is never invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime

suspend fun fetchWorkTimeAlt(fragment: RaldeFenInspectionInformationFragment, onResult: (BaseResp<CheckUpWorkTime>) -> Unit) {
    val params = fragment.viewModel.requestParams
    val response = App.yueMiaoService.departmentProductWorkTimes(params)
    onResult(response)
}
