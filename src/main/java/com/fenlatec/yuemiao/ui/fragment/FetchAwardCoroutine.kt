/*
 * Requests award data with actType "8" for the request's customId. Only a successful response with
 * non-null data stores the result on the fragment and sets the task entrance icon; otherwise
 * nothing changes.
 */
package com.fenlatec.yuemiao.ui.fragment

import network.NetworkClient
import com.fenlatec.yuemiao.network.bean.GetAwardParams

/**
 * Coroutine body launched from `VaccineProductListFragment.checkUserIsWantVaccine`:
 * performs the getAward network call and applies the result to the fragment UI.
 */
class FetchAwardCoroutine(
    private val fragment: VaccineProductListFragment,
) {
    suspend fun fetchAward() {
        val baseResp = NetworkClient.getService().getAward(
            params = GetAwardParams(
                actType = "8",
                wxAppCustomerId = fragment.request.customId,
            ),
        )
        val res = baseResp.data
        if (baseResp.ok && res != null) {
            fragment.setAwardRes(res)
            // For example, taskEntrance 0 with beansCount 3 takes the first icon, while beansCount
            // 0 or any other taskEntrance takes the second.
            if (res.taskEntrance == 0 && res.beansCount > 0) {
                fragment.binding.ivTaskEntrance.setImageResource(2131231386)
            } else {
                fragment.binding.ivTaskEntrance.setImageResource(2131231430)
            }
        }
    }
}
