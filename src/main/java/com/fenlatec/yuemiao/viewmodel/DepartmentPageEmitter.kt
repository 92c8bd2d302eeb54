/*
 * Fetches a vaccine product ad for the current city and stores it on the view model as
 * outPatientData with fristPage cleared. It then emits one page of departments. The request map
 * decides the factoryId sent with the ad call and which department endpoint answers.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveDataScope
import region.RegionRepository
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData

internal suspend fun LiveDataScope<BaseResp<Pagination<DepartmentVo>>>.emitDepartmentPage(
        viewModel: HomeViewModel,
        requestMap: DepartmentRequest
) {
    val service = viewModel.apiService
    val regionCode = RegionRepository.instance.cityCode
    // When the map has no factoryId key, an empty string is sent instead.
    val factoryId =
            if (requestMap.map.contains("factoryId")) requestMap.factoryId.toString() else ""
    val response =
            service.getVaccineProductListAd(
                    regionCode,
                    requestMap.customId,
                    factoryId
            )
    if (response.ok && response.data != null) {
        response.data.fristPage = false
        viewModel.outPatientData = response.data
    }
    // Cleared again, so an outPatientData stored earlier is also marked when this ad request
    // fails.
    viewModel.outPatientData?.fristPage = false
    // Requests with a child catalog use the children departments list.
    if (!requestMap.map.contains("childCataLogId")) {
        emit(service.getDepartments(requestMap.map))
    } else {
        emit(service.getChildrenDepartments(requestMap.map))
    }
}
