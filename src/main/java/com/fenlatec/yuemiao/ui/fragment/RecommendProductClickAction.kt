package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import app.mitavio.EventTracker
import app.directions.Directions
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import com.fenlatec.yuemiao.ui.activity.navigateToAction

internal class RecommendProductClickAction(private val vo: RecommendProductVo, private val fragment: RegisterSuccessFragment) : () -> Unit {
    override fun invoke() {
        // recommendType 1 opens vaccine detail. Any other value, including null-free defaults like
        // 0, opens vo.linkUrl under the "url" key.
        if (vo.recommendType == 1) {
            // The source page is set before navigating and matches the source passed in the
            // action.
            fragment.homeViewModel.setSourcePage("RecommendVaccine")
            EventTracker.getInstance().trackRecommendClick("疫苗订阅成功页", vo.depaVaccId, vo.depaVaccName, "")
            val action = Directions.actionFactory.vaccineDetailAction(vo.depaVaccId, source = "RecommendVaccine")
            r5.d_2.a(fragment).navigate(action)
        } else {
            val navController = r5.d_2.a(fragment)
            val bundle = Bundle().apply { putString("url", vo.linkUrl) }
            navController.navigateToAction(2131364608, bundle)
        }
    }
}
