/*
 * Renders one recommended product as a clickable card in a lazy list, and a null item renders
 * nothing.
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
fun LazyItemScope.RecommendItemContent(
    vo: RecommendProductVo?,
    fragment: RegisterDetailFragment
) {
    if (vo != null) {
        DepartmentVaccineRecommendCard(vo) {
            // Type 1 records the entry source and a click event, then opens the in-app department
            // vaccine screen. Any other type opens the item's linkUrl through UriRouter.
            if (vo.recommendType == 1){
                fragment.viewModel.setEntrySource("RecommendVaccine")
                AnalyticsReporter.getInstance().trackVaccineClick("疫苗订阅详情页", vo.depaVaccId,vo.depaVaccName, "")
                fragment.findNavController().navigate(GlobalDirections.actionToDepartmentVaccine(
                    depaVaccId = vo.depaVaccId,
                    subcribebDialog = "RecommendVaccine"
                ))
            }else {
                UriRouter.open(fragment.requireContext(), vo.linkUrl)
            }
        }
    }
}
