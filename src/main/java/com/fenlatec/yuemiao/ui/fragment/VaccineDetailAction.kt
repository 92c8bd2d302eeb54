/*
 * Handles a tap on a recommended vaccine. It reports a click whose label depends on whether the
 * vaccine can be subscribed, then opens the vaccine detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.VaccineInfo

fun DepartmentIndexFragment.VaccineDetailAction(info: VaccineInfo) {
    // The reported label is "去预约" when isCanSubscribe is true and "了解详情" otherwise.
    AnalyticsReporter.getInstance().reportDoctorHomeClick(
        "推荐疫苗产品",
        if (info.depaVaccineTagAndIsSubVO.isCanSubscribe) {
            "去预约"
        } else {
            "了解详情"
        },
        "",
        "VaccineDetailFragment",
        1,
        sZmdOfficeId = "",
        sZmdDepartmentId = "",
        sZmdDepartmentName = department.name,
        sHospitalCode = department.code
    )
    // The detail screen gets the id from depaVaccineTagAndIsSubVO.
    findNavController().navigate(
        GlobalDirections.vaccineDetailAction(
            info.depaVaccineTagAndIsSubVO.id
        )
    )
}
