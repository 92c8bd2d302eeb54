/*
 * Requests department product work times with the view model's request parameters. It passes the
 * response to the callback, calling departmentProductWorkTimes rather than the update endpoint.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime

internal suspend fun WorkTimeQueryCoroutine(
    raldeFenInspectionInformationFragment: RaldeFenInspectionInformationFragment,
    callback: (BaseResp<CheckUpWorkTime>) -> Unit,
) {
    val service = YueMiaoNetwork.getService()
    callback(service.departmentProductWorkTimes(raldeFenInspectionInformationFragment.viewModel.requestParams))
}
