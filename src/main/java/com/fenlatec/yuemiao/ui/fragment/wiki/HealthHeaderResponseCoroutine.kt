/*
 * Applies a home header response to the fragment's views. On success, it removes the header
 * loading placeholder, shows or hides the ad banner, the service list and the health-truth section
 * according to whether their lists have entries, and then binds the zones. On failure, it shows
 * the response message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.HomeZoneHelper
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class HealthHeaderResponseCoroutine(
    private val fragment: WikiFragment
) {
    suspend fun run(resp: BaseResp<HomeHeader2>) {
        if (resp.ok) {
            val data = resp.data
            if (fragment.binding.vlHead.g()) {
                fragment.binding.vlHead.k()
                hide(fragment.binding.vlHead)
            }
            // The banner and its container share visibility, so an empty ad list hides both and
            // skips setupBanner.
            if (data.adVoList.isEmpty()) {
                fragment.binding.adBanner.visibility = View.GONE
                fragment.binding.adContainer.visibility = View.GONE
            } else {
                fragment.binding.adContainer.visibility = View.VISIBLE
                fragment.binding.adBanner.visibility = View.VISIBLE
                fragment.setupBanner(data.adVoList)
            }
            if (data.homeServiceList.isEmpty()) {
                fragment.binding.serviceContainer.visibility = View.GONE
            } else {
                fragment.binding.serviceContainer.visibility = View.VISIBLE
                fragment.setupHomeServices(data.homeServiceList)
            }
            // The section's visibility follows answerList alone, not the other fields of
            // healthTruthVo.
            if (!data.healthTruthVo.answerList.isEmpty()) {
                fragment.binding.healthTruthContainer.visibility = View.VISIBLE
                fragment.setupHealthTruth(data.healthTruthVo)
            } else {
                fragment.binding.healthTruthContainer.visibility = View.GONE
            }
            // Zones are bound on every successful response, whatever the list checks above
            // decided.
            HomeZoneHelper.bindZones(fragment, data, fragment.binding.llTypeContent, 1)
        } else {
            resp.msg.showCustomToast()
        }
    }
}
