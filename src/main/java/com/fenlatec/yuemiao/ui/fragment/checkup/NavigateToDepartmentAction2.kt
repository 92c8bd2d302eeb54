/*
 * Logs an entry click, then opens the vaccine detail screen for the given department's depaVaccId.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.util.AnalyticsReporter
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.DepartmentVo

internal class NavigateToDepartmentAction2(
    private val vo: DepartmentVo? ,
    private val fragment: CheckUpSubDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEntryClick("体检")
        // Requires a non-null vo, because !! throws otherwise.
        fragment.findNavController().navigate(
            CheckUpFragmentDirections.toVaccineDetail(vo!!.depaVaccId)
        )
    }
}
