/*
 * Logs a category click, then navigates through the fragment's navigation controller to the
 * product detail destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.utils.AnalyticsTracker

/**
 * Click handler for a department product row.
 */
class ProductRowClick(
    private val row: DepartmentProductListRow,
    private val fragment: SubDetailFragment
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        AnalyticsTracker.getInstance().trackCategoryClick("疫苗")
        // Only the row's id goes to the destination; the rest of the row is not used here.
        val navDirections = VaccineNav.actionToProductDetail(row.id)
        fragment.findNavController().navigate(navDirections)
    }
}
