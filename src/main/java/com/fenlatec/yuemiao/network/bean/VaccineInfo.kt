/*
 * Bundles a clinic's vaccine follow state, time sections and the user's vaccine intent, each
 * defaulting to a fresh instance.
 */
package com.fenlatec.yuemiao.network.bean

data class VaccineInfo(
    val depaVaccineTagAndIsSubVO: DepaVaccineTagAndIsSubVO = DepaVaccineTagAndIsSubVO(), // 用户门诊疫苗关注状态信息
    val sectionVoList: SectionVoList = SectionVoList(), // 时段列表
    var userIsWantVaccine: UserIsWantVaccine = UserIsWantVaccine(), // 用户疫苗意向信息
)
