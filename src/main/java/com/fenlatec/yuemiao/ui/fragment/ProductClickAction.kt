/*
 * Click handler for a recommended product. It first reports an analytics click carrying the report
 * name, a type label and the department. It then navigates to the detail screen matching
 * productType. Types 1, 2 and 3 have labels and destinations; any other type is still reported,
 * with an empty label, but navigates nowhere.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.ColumnProductVo

class ProductClickAction(
    private val item: ColumnProductVo,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    /**
     * productType:
     * 1.疫苗
     * 2.体检
     * 3.两癌
     */
    override fun invoke() {
        val reportName = item.reportName
        val productType = item.productType
        val department = fragment.department
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "产品推荐（精选）",
            reportName,
            when (productType) {
                1 -> "推荐疫苗"
                2 -> "推荐体检"
                3 -> "推荐两癌"
                else -> ""
            }, "vaccineDetailFragment", 1,
            "", "", department.name,
            department.code
        )
        // This branch must stay in step with the label switch above. For example, productType 2
        // with productId 7 is reported as 推荐体检 and opens checkUpDetailAction(7).
        when (productType) {
            1 -> {
                val directions = GlobalDirections.vaccineDetailAction(item.productId)
                fragment.findNavController().navigate(directions)
            }
            2 -> {
                val directions = GlobalDirections.checkUpDetailAction(item.productId)
                fragment.findNavController().navigate(directions)
            }
            3 -> {
                val directions =
                    GlobalDirections.raldeFenInspectionDetailAction(item.productId)
                fragment.findNavController().navigate(directions)
            }
        }
    }
}
