/*
 * Logs in again with a user token and then refreshes the page. The request is built from
 * App.state's device fields, and the response goes to ModuleRouter before refreshData runs. Other
 * failures are only printed.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.App
import kotlin.coroutines.cancellation.CancellationException

suspend fun DepartmentIndexFragment.loginRefreshCoroutine(
    userToken: String, fragment: DepartmentIndexFragment
) {
    try {
        val response = App.state.run {
            val regionNames = getDeviceIdAndSchema()
            // uFrom is sent unless it is empty, in which case channel is used.
            YueMiaoNetwork.getService().loginByToken(
                HashMap<String?, String?>(extraParams),
                userToken,
                uFrom.ifEmpty { channel },
                androidId,
                userAgent,
                regionNames[0],
                regionNames[1],
            )
        }
        ModuleRouter.onLoginResult(response)
        // refreshData runs on the fragment argument, not on the receiver.
        fragment.refreshData()
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
        if (e is CancellationException) throw e
        println("e = $e")
    }
}
