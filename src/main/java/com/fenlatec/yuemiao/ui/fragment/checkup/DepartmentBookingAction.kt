/*
 * Handles a department booking tap: it logs a booking click labelled "体检", then navigates to the
 * vaccine detail destination with the department's depaVaccId through the generated directions.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import androidx.navigation.fragment.findNavController

// 部门预约：埋点后跳转
internal class DepartmentBookingAction(
  private val vo: DepartmentVo,
  private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
  override fun invoke() {
    EventTracker.getInstance()
      .trackBookClick("体检")
    val directions =
      CheckUpSubDetailFragmentDirections.actionToVaccineDetail(
        vo.depaVaccId
      )
    fragment.findNavController().navigate(directions)
  }
}
