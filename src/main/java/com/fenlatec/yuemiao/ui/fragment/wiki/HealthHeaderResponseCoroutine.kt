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
        // On failure, only the server message is shown, and all views keep their previous state.
        if (resp.ok) {
            val data = resp.data
            // The placeholder is dismissed and hidden only while g() reports true.
            if (fragment.bindingOf().vlHead.g()) {
                fragment.bindingOf().vlHead.k()
                hide(fragment.bindingOf().vlHead)
            }
            // Each section is hidden when its list is empty, so no blank container is shown.
            if (data.adVoList.isEmpty()) {
                fragment.bindingOf().adBanner.visibility = View.GONE
                fragment.bindingOf().adContainer.visibility = View.GONE
            } else {
                fragment.bindingOf().adContainer.visibility = View.VISIBLE
                fragment.bindingOf().adBanner.visibility = View.VISIBLE
                fragment.setupBanner(data.adVoList)
            }
            if (data.homeServiceList.isEmpty()) {
                fragment.bindingOf().serviceContainer.visibility = View.GONE
            } else {
                fragment.bindingOf().serviceContainer.visibility = View.VISIBLE
                fragment.setupHomeServices(data.homeServiceList)
            }
            // The health truth card's visibility depends only on its answer list.
            if (!data.healthTruthVo.answerList.isEmpty()) {
                fragment.bindingOf().healthTruthContainer.visibility = View.VISIBLE
                fragment.setupHealthTruth(data.healthTruthVo)
            } else {
                fragment.bindingOf().healthTruthContainer.visibility = View.GONE
            }
            // Zones are rebound on every successful response.
            HomeZoneHelper.bindZones(fragment, data, fragment.bindingOf().llTypeContent, 1)
        } else {
            resp.msg.showCustomToast()
        }
    }
}
