/*
 * Fetches work times for the view model's current subscribe parameters and hands the raw response,
 * success or failure, to the callback.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WorkTime

suspend fun loadWorkTimes(
    fragment: VaccinationInformationFragment,
    callback: (BaseResp<WorkTime>) -> Unit
) {
    callback(
        App.apiService.getMultiSubscribeWorkTimes(
            VaccinationInformationFragment.getViewModelOf(fragment).subscribeParams)
    )
}
