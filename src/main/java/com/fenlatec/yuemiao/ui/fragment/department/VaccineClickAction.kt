/*
 * Handles a click on one vaccine. It first hands a new VaccineReserveCoroutine for this fragment
 * and vaccine, along with scope, to h_2.d. It then navigates from the fragment to the vaccine
 * detail destination built from vaccine.id.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.VaccineVo
import kl.h_2
import kl.n0_2
import mk.x_2
import app.directions.Directions as VaccineDirections
import yk.a_2

class VaccineClickAction(
    val scope: n0_2,
    val vaccine: VaccineVo,
    val fragment: DepartmentServiceFragment,
) : a_2<x_2> {
    fun onVaccineClicked() {
        h_2.d(
            scope,
            null,
            null,
            VaccineReserveCoroutine(fragment, vaccine, null),
            3,
            null
        )
        val vaccineId = vaccine.id
        val directions = VaccineDirections.vaccineDetailAction(vaccineId)
        z3.d_2.a(fragment).navigate(directions)
    }

    override fun invoke(): x_2 {
        onVaccineClicked()
        return Unit
    }
}
