/*
 * Click listener for a product row: reports a module click under the same label
 * DepartmentClickHandler uses, then navigates to the check-up detail screen for row.id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

internal class ProductClickHandler(
    private val row: DepartmentProductListRow,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportModuleClick("疫苗")
        val directions = SubDetailFragmentDirections.actions.toCheckUpDetail(row.id)
        fragment.findNavController().navigate(directions)
    }
}
