/*
 * Requests work times for the update flow with the view model's current request parameters. It
 * passes the response straight to the callback within the calling coroutine.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime

internal suspend fun WorkTimeFetchCoroutine(
    raldeFenInspectionInformationFragment: RaldeFenInspectionInformationFragment,
    callback: (BaseResp<CheckUpWorkTime>) -> Unit,
) {
    val service = YueMiaoNetwork.getService()
    callback(service.inspDepartmentProductWorkTimes4UpDate(raldeFenInspectionInformationFragment.viewModel.requestParams))
}
