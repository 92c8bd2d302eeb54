/*
 * Keeps one mutable DepartmentRequest that the region, sort, filter and keyword methods change,
 * then re-post through requestLiveData. The departmentVos switchMap turns each posting into a
 * nearby-departments call stamped with the current location, and emits the page or shows a toast.
 * regionCodeLiveData drives a separate child-region lookup. loadPreferredDepartments fills
 * preferredDepartments on its own. syncSortType and updateRegion keep sortTypeLiveData and the
 * request's sortType code in step.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartlistGoodCardVo
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.ui.fragment.SortType
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch
import region.RegionRepository

class DepartmentListViewModel: ViewModel(){
    /**
     * Shared by every method and posted as the same instance each time; its map is what the
     * network call receives.
     */
    val departmentRequest=DepartmentRequest()

    val sortTypeLiveData:MutableLiveData<SortType> = MutableLiveData(SortType.SmartSort)

    val preferredDepartments: MutableLiveData<List<DepartlistGoodCardVo>?> =
        MutableLiveData(null)


    var autoRefresh = true

    internal val requestLiveData = MutableLiveData<DepartmentRequest>()

    /**
     * Goes back to the first page of 10 but posts nothing, so a later getDepartmentList or other
     * posting call must follow. With reset, sort also returns to SmartSort and is copied into the
     * request.
     */
    fun selectRegion(regionCode: String, reset: Boolean) {
        departmentRequest.regionCode = regionCode
        departmentRequest.offset = 0
        departmentRequest.limit = 10
        if (reset) {
            sortTypeLiveData.value = SortType.SmartSort
            syncSortType()
        }
    }

    fun changeSort(newSortType: SortType) {
        // Both values are checked, so if they have drifted apart, picking the same sort still
        // refetches.
        if (sortTypeLiveData.value == newSortType &&
            departmentRequest.sortType == newSortType.code
        ) return
        sortTypeLiveData.value = newSortType
        departmentRequest.offset = 0
        syncSortType()
        postRequest()
    }

    /**
     * -1 means no filter and drops that key from the map. The return value counts the active
     * filters, e.g. (3, -1) sets type to 3, removes isPublic and returns 1.
     */
    fun applyFilters(selectedTypeItem: Int, selectedOpenItem: Int):Int {
        departmentRequest.offset = 0
        var count=0
        if (selectedTypeItem == -1) {
            departmentRequest.map.remove("type")
        } else {
            count++
            departmentRequest.type = selectedTypeItem
        }
        if (selectedOpenItem == -1) {
            departmentRequest.map.remove("isPublic")
        } else {
            count++
            departmentRequest.isPublic = selectedOpenItem
        }
        postRequest()
        return count
    }

    /** Loads the page at the request's current offset (load more / refresh). */
    fun getDepartmentList() = postRequest()

    private fun postRequest(){
        // setValue notifies observers even when the object is unchanged, so every call reruns the
        // departmentVos switchMap.
        requestLiveData.value=departmentRequest
    }

    val departmentVos = requestLiveData.switchMap { request ->
        liveData {
            request.apply {
                // When no location is known, the latitude and longitude already in the request are
                // sent again.
                RegionRepository.currentLocation?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
            }
            val response = ApiClient.getService().getNearbyDepartments(request.map as Map<String, Any>)
            if (response.ok && response.data != null && response.data!!.rows != null) {
                emit(response.data!!)
            } else {
                showCustomToast(response.msg)
            }
        }
    }

    fun loadPreferredDepartments(regionCode: String){
        viewModelScope.launch {
            val currentLocation=RegionRepository.currentLocation
            // With no location, each of these becomes the text "null".
            val latitude = currentLocation?.latitude.toString()
            val longitude = currentLocation?.longitude.toString()
            ApiClient.getService().getPreferredDepartments(regionCode, latitude, longitude)
                .run{
                    preferredDepartments.value=
                        if (ok && data?.isNotEmpty() == true) {
                            data as MutableList<DepartlistGoodCardVo>
                        } else {
                            null
                        }
                }
        }
    }

    val regionCodeLiveData = MutableLiveData<String>()

    fun reloadFirstPage(){
        departmentRequest.offset = 0
        departmentRequest.limit = 10
        postRequest()
    }

    /**
     * Each region code posted starts a new lookup. Failures emit nothing.
     */
    val childRegionDatas = regionCodeLiveData.switchMap { parentCode ->
        liveData {
            ApiClient.getService().getChildRegions(parentCode).run{
                if(ok && data!=null){
                    emit(data!!.toMutableList().apply {
                        // The leading entry carries the parent code itself, so choosing it queries
                        // the whole parent region.
                        add(0, ChildRegionData("全城", parentCode))
                    })

                }
            }
        }
    }

    fun selectRegionCode(regionCode:String){
        regionCodeLiveData.value = regionCode
    }

    fun searchByKeyword(keyword:String){
        departmentRequest.offset = 0
        departmentRequest.limit = 10
        departmentRequest.queryName = keyword
        postRequest()
    }

    /**
     * Unlike selectRegion, this posts at once and keeps the current limit and sort.
     */
    fun changeRegion(regionCode: String) {
        departmentRequest.regionCode = regionCode
        departmentRequest.offset = 0
        postRequest()
    }

    /**
     * 更新地区、疾病信息等，返回true代表有更新
     */
    fun updateRegion(currentRegionCode: String): Boolean {
        // Offset is set only if it was never set, so the paging position survives. Name and
        // vaccineCode are cleared and isOpen is forced to 1 on every call.
        if(!departmentRequest.map.containsKey("offset")){
            departmentRequest.offset = 0
        }
        departmentRequest.limit = 10
        departmentRequest.map["name"] = ""
        var hasUpdate = false
        if(!departmentRequest.map.containsKey("regionCode")) {
            departmentRequest.regionCode = currentRegionCode
            hasUpdate = true
        } else if (currentRegionCode.isNotEmpty()){
            // The region is replaced only if the stored code does not contain the new one. E.g.
            // stored "440300" with current "4403" counts as no update. An empty current code never
            // replaces an existing region.
            if (departmentRequest.regionCode.contains(currentRegionCode) == false){
                departmentRequest.regionCode = currentRegionCode
                hasUpdate = true
            }
        }
        departmentRequest.map["isOpen"] = 1
        // 排序方式
        if (!departmentRequest.map.containsKey("sortType")) departmentRequest.sortType = SortType.SmartSort.code
        departmentRequest.map["vaccineCode"] = ""
        sortTypeLiveData.value = toSortType(departmentRequest.sortType)
        return hasUpdate

    }


    private fun toSortType(value: Int) =
        if (value == SortType.DistanceSort.code) SortType.DistanceSort else SortType.SmartSort

    private fun syncSortType() {
        departmentRequest.sortType = (sortTypeLiveData.value ?: SortType.SmartSort).code
    }
}
