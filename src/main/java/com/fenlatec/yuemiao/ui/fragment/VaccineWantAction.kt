/*
 * Toggles the "want to vaccinate" mark for a vaccine. It reports the event with the pre-tap state
 * first, then either marks or cancels.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.VaccineInfo

fun VaccineWantAction(info: VaccineInfo, fragment: DepartmentIndexFragment) {
    AnalyticsReporter.getInstance().reportEvent276(
        "微门诊主页",
        if (info.userIsWantVaccine.state == 0) "想打" else "已想打",
        catalogId = info.depaVaccineTagAndIsSubVO.catalogId,
        catalogCustomId = info.depaVaccineTagAndIsSubVO.catalogCustomId,
        productId = info.depaVaccineTagAndIsSubVO.productId,
        "",
        "",
        "",
        App.state.getHospitalCode(),
        vaccineCode = info.depaVaccineTagAndIsSubVO.vaccineCode,
        info.userIsWantVaccine.objectId
    )
    // State 0 marks the vaccine using objectId. Any other state cancels, using the record's id.
    if (info.userIsWantVaccine.state == 0) {
        fragment.goWantPlayVaccine(info.userIsWantVaccine.objectId)
    } else {
        fragment.cancelUserIsWantVaccineById(info.userIsWantVaccine.id)
    }
}
