/*
 * Collects home header responses from the view model and lays out the wiki page header from each
 * successful one. It removes the loading veil and shows or hides the banner, service, health-truth
 * and zone sections according to their data. Collection lasts until the coroutine is cancelled. A
 * new emission cancels unfinished handling of the previous one.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View

import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.showHomeZones

import kotlinx.coroutines.flow.collectLatest

class HomeHeaderFlowCollector(private val fragment: WikiFragment) {

    suspend fun collectHeader() {
        fragment.homeViewModel.homeHeaderFlow()
            .collectLatest { resp ->
                if (resp.ok) {
                    val data = resp.data

                    fragment.binding.vlHead.let {
                        // Only the first successful response finds the veil still on, so later
                        // responses skip this step.
                        if (it.isVeiled) {
                            it.unVeil()
                            it.hide()
                        }
                    }

                    if (data.adVoList.isEmpty()) {
                        fragment.binding.adBanner.visibility = View.GONE
                        fragment.binding.adIndicator.visibility = View.GONE
                    } else {
                        fragment.binding.adIndicator.visibility = View.VISIBLE
                        fragment.binding.adBanner.visibility = View.VISIBLE
                        fragment.setupBanner(data.adVoList)
                    }

                    // A null service list counts as empty and hides the section.
                    val homeServiceList = data.homeServiceList ?: emptyList()
                    val healthTruthVo = data.healthTruthVo

                    if (homeServiceList.isEmpty()) {
                        fragment.binding.homeServices.visibility = View.GONE
                    } else {
                        fragment.binding.homeServices.visibility = View.VISIBLE
                        fragment.showHomeServices(homeServiceList.toMutableList())
                    }

                    // The card shows only when healthTruthVo is present and has at least one
                    // answer. A null value or an empty list hides it.
                    when (healthTruthVo?.answerList?.isNotEmpty() == true) {
                        true -> {
                            fragment.binding.healthTruthCard.visibility = View.VISIBLE
                            fragment.showHealthTruth(healthTruthVo)
                        }

                        else -> fragment.binding.healthTruthCard.visibility = View.GONE
                    }

                    fragment.showHomeZones(data, fragment.binding.llTypeContent, 1)
                } else {
                    // A failure changes no view, so the veil stays up if no response has succeeded
                    // yet.
                    showCustomToast(resp.msg)
                }
            }
    }
}
