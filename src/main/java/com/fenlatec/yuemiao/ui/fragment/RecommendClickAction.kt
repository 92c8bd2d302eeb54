/*
 * Handles a tap on a recommended product, chosen by recommendType. Type 1 runs the view model's
 * subscribe check, logs an event and navigates to the vaccine list for depaVaccId. Any other type
 * navigates through navigateToAction with a bundle that holds the product's linkUrl under "url".
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import navigation.NavGraphDirections

class RecommendClickAction(private val vo: RecommendProductVo, private val fragment: RegisterDetailFragment) : () -> Unit {
    override fun invoke() {
        when(vo.recommendType){
            1 -> {
                // The same source-page string, RecommendVaccine, goes to both the subscribe check
                // and the navigation arguments.
                fragment.viewModel.checkUpSubscribe("RecommendVaccine")
                EventTracker.getInstance().trackEvent202Default("疫苗订阅详情页", vo.depaVaccId, vo.depaVaccName, "")
                val nav = NavGraphDirections.vaccineListAction(
                    vo.depaVaccId, sourcePage = "RecommendVaccine",
                )
                fragment.findNavController().navigate(nav)
            }
            else -> {
                val nav = fragment.findNavController()
                val bundle = Bundle().apply {
                    putString("url", vo.linkUrl)
                }
                navigateToAction(nav, 2131364608, bundle)
            }
        }
    }
}
