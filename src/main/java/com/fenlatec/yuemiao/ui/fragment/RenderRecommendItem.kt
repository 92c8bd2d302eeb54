/*
 * Draws one recommended vaccine card and handles its click. When recommendType is 1, it records
 * the source, reports the click and opens the in-app vaccine detail screen. Any other type opens
 * the item's link through the URI router.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.RecommendProductVo
import app.navigation2.GlobalDirections
import app.navigation.UriRouter

@Composable
fun LazyItemScope.renderRecommendItem(
    fragment: RegisterSuccessFragment,
    vo: RecommendProductVo?
) {
    // A null entry draws nothing.
    vo?.let { item ->
        DepartmentVaccineRecommendCard(vo = item) {
            if (item.recommendType == 1) {
                // The source tag is stored on the shared view model and is also passed in the
                // navigation action.
                fragment.homeViewModel.uFrom = "RecommendVaccine"
                AnalyticsReporter.getInstance().reportVaccineClick(
                    "疫苗订阅成功页",
                    item.depaVaccId, item.depaVaccName, ""
                )
                val action = GlobalDirections.vaccineDetailAction(
                    item.depaVaccId,
                    uFrom = "RecommendVaccine"
                )

                fragment.findNavController().navigate(action)
            } else {
                val requireContext = fragment.requireContext()
                UriRouter.route(requireContext, item.linkUrl)
            }
        }
    }
}
