/*
 * Handles a tap on a recommended product. Type 1 records the click and opens the vaccine detail
 * screen. Every other type opens the item's linkUrl through the R.id.levelText destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.ui.activity.navigateToAction

internal class RecommendProductClickAction(private val vo: RecommendProductVo, private val fragment: RegisterSuccessFragment) : () -> Unit {
    override fun invoke() {
        // Only exactly 1 takes the detail path; 0, 2 or any other value falls through to the link
        // branch.
        if (vo.recommendType == 1) {
            // uFrom is set before navigating and matches the uFrom passed in the
            // action.
            fragment.homeViewModel.uFrom = "RecommendVaccine"
            EventTracker.getInstance().trackRecommendClick("疫苗订阅成功页", vo.depaVaccId, vo.depaVaccName, "")
            val action = GlobalDirections.vaccineDetailAction(vo.depaVaccId, uFrom = "RecommendVaccine")
            NavHostFragment.findNavController(fragment).navigate(action)
        } else {
            val navController = NavHostFragment.findNavController(fragment)
            // The link is passed under the key "url", and a null linkUrl is stored as null.
            val bundle = Bundle().apply { putString("url", vo.linkUrl) }
            navController.navigateToAction(R.id.levelText, bundle)
        }
    }
}
