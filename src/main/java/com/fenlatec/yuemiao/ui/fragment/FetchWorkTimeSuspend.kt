package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WorkTime

// Requests the work times with the view model's parameters and passes the response to the callback.
suspend fun fetchWorkTimeSuspend(
    fragment: VaccinationInformationFragment,
    suspendCoroutine: (BaseResp<WorkTime>) -> Unit
) {
    // The request finishes before the callback runs. If apiService or the request throws, the
    // callback is skipped and the exception reaches the caller.
    suspendCoroutine(
        App.Companion
            .apiService()
            .departmentWorkTimes2(
                VaccinationInformationFragment.getViewModelOf(fragment).subscribeParams
            )
    )
}
