/*
 * Logs a category click, then navigates from the fragment's controller to the department vaccine
 * destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

/**
 * Click handler for a department vaccine item.
 */
class DepartmentItemClick(
    private val vo: DepartmentVo,
    private val fragment: SubDetailFragment
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        AnalyticsTracker.getInstance().trackCategoryClick("疫苗")
        // Only the entry's depaVaccId is handed to the destination, not the whole entry.
        val navDirections = VaccineNav.actionToDepartmentVaccine(vo.depaVaccId)
        fragment.findNavController().navigate(navDirections)
    }
}
