/*
 * Click handler that logs a vaccine event, then navigates to the department-vaccine screen for
 * vo.depaVaccId. Tracking always runs before navigation.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DepartmentBookListener(
    private val vo: DepartmentVo,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.getInstance().trackEvent274("疫苗")
        val action = SubDetailFragmentDirections.toDepartmentVaccine(
            vo.depaVaccId
        )
        fragment.findNavController().navigate(action)
    }
}
