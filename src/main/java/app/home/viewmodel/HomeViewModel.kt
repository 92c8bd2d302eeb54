/*
 * Supplies home-screen data to the UI as LiveData or Flow values built from `apiRepository` calls,
 * with most loaders running on the IO dispatcher. `cityIdLive` holds the selected city and must
 * have a value before `childRegionDatas` runs. `departmentVos` builds up `departmentList` across
 * paged responses. `vaccineproductListdepartmentVos` stores ad data in `outPatientData` before it
 * emits a department response.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.AppNotificationSurface
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.CheckUpDepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentRequest
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.network.bean.SeckillHomeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class HomeViewModel : AppViewModel() {

    /**
     * Emits nothing when the call fails or returns no data. The returned list is cast to mutable
     * and changed in place.
     */
    fun childRegionDatas(regionId: String) = liveData(Dispatchers.IO) {
        val resp = apiRepository.getChildRegions(regionId)
        if (resp.ok && resp.data != null) {
            val list = resp.data as MutableList<ChildRegionData>
            // The whole-city entry for the current city goes first
            list.add(0, ChildRegionData("全城", cityIdLive.value!!))
            emit(list)
        }
    }

    /**
     * Read by the region and vaccine loaders when they run, so later changes affect only later
     * requests.
     */
    val cityIdLive by lazy { MutableLiveData<String>() }

    fun vaccineproductListdepartmentVos(request: DepartmentRequest) = liveData(Dispatchers.IO) {
        val cityId = cityIdLive.value ?: ""
        val customId = request.customId
        // `factoryId` is sent only when the request map has that key.
        val factoryId = if (request.map.containsKey("factoryId")) request.factoryId.toString() else ""
        val res = apiRepository.getVaccineProductListAd(cityId, customId, factoryId)
        if (res.ok && res.data != null) {
            res.data!!.fristPage = false
            updateOutPatientData(res.data)
        }
        // Applies to whatever `outPatientData` currently holds, including a value left by an
        // earlier call if this request failed.
        outPatientData?.fristPage = false

        // Without `childCataLogId` the general department list is requested, otherwise the child
        // departments. The raw response is emitted either way, even when it failed.
        if (!request.map.containsKey("childCataLogId")) {
            val resp = apiRepository.getDepartments(request.map)
            emit(resp)
        } else {
            val resp = apiRepository.getChildrenDepartments(request.map)
            emit(resp)
        }
    }

    fun updateOutPatientData(data: PrivateOutPatientData?) {
        outPatientData = data
    }


    var outPatientData: PrivateOutPatientData? = null

    val departmentList by lazy { mutableListOf<DepartmentVo>() }


    fun departmentVos(request: DepartmentRequest) = liveData(Dispatchers.IO) {
        val resp = apiRepository.getDepartments(request.map)
        if (resp.ok && resp.data != null && resp.data!!.rows != null) {
            // The first page replaces the cached list, later pages extend it
            if (resp.data!!.offset == 0) {
                departmentList.clear()
                departmentList.addAll(resp.data!!.rows!!)
            } else {
                departmentList.addAll(resp.data!!.rows!!)
            }
            emit(resp.data!!)
        } else {
            // On failure nothing is emitted, and the server message is shown as a toast.
            resp.msg.showToast()
        }
    }


    fun truncateText(): (String) -> String {
        return TruncateText
    }


    fun checkproductListdepartmentVos(request: CheckUpDepartmentRequest) = liveData(context = Dispatchers.IO) {
        val resp = apiRepository.getDepartmentProductListV3(request.map)
        emit(resp)
    }

    /**
     * Runs on the default `liveData` context rather than IO.
     */
    fun message(surface: AppNotificationSurface): LiveData<AppNotificationDTO> = liveData {
        val resp = apiRepository.getAppNotificationDetail(surface.type, surface.id)
        if (resp.ok && resp.data != null) {
            emit(resp.data!!)
        }
    }


    /**
     * Each collection of this flow makes a single request for the given tab.
     */
    fun onSeckillChanged(tab: String): Flow<BaseResp<List<SeckillHomeVo>>> =
        flowOf(tab).map { apiRepository.seckillList(it) }


    fun articleList1(map: RequestMap): Flow<BaseResp<Pagination<ChooseVaccineContentVo>>> =
        flowOf(map).map { apiRepository.getChooseVaccineArticles(it.map) }

    private object TruncateText : (String) -> String {
        /**
         * Keeps the first three characters, so "Shanghai" becomes "Sha..." while "abc" is returned
         * unchanged.
         */
        override fun invoke(text: String): String = if (text.length > 3) text.substring(0..2) + "..." else text
    }
}
