package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.YueMiaoNetwork
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.network.bean.Advertisement
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.network.bean.RequestMap

/**
 * Activity-scoped state of the vaccine-choosing guide (VaccineStrategyFragment and its pages): the
 * chosen city, the guide's modules (tabs) and their tags, the banner, and the current article-list
 * query [listRequest] that the visible page loads.
 */
class VaccineViewModel : ViewModel() {
    private val api get() = YueMiaoNetwork.getService()

    /** The chosen city's name (the region picker's). */
    val cityName: LiveData<String> get() = RegionViewModel.getInstance().cityName

    /** The chosen city's region code. */
    val regionCode = MutableLiveData(RegionViewModel.getInstance().regionCode)

    /** Module, tag, region and paging of the article list; each new value reloads the list of that module. */
    val listRequest = MutableLiveData<RequestMap>()

    /** The guide page's head data: its banner ads. */
    data class StrategyIndex(val advertisements: List<Advertisement>)

    /** The guide's banner ("选苗攻略banner") of the city [regionCode]; empty when the request fails. */
    fun chooseVaccineIndex(regionCode: String): LiveData<StrategyIndex> = liveData {
        val ads = runCatching { api.getAds(BannerPage.APP_CHOOSE_VACCINE_HOME.bannerId, regionCode).data }.getOrNull()
        emit(StrategyIndex(ads.orEmpty().map { Advertisement(it.detailUrl, it.id.toInt(), it.imgUrl) }))
    }

    /** The guide's modules (one tab each); empty when the request fails. */
    fun chooseVaccineModules(): LiveData<MutableList<ChooseVaccineModule>> = liveData {
        emit(runCatching { api.findModuleList(MODULE_TYPE).data }.getOrNull().orEmpty().toMutableList())
    }

    /** The tags of module [moduleId]; null when the request fails. */
    fun chooseVaccineTags(moduleId: Long): LiveData<MutableList<ChooseVaccineTag>?> = liveData {
        emit(runCatching { api.getChooseVaccineTags(moduleId, MODULE_TYPE).data }.getOrNull()?.toMutableList())
    }

    /** One page of articles for the query [request]; null when the request fails. */
    suspend fun articlePage(request: RequestMap): List<ChooseVaccineContentVo>? =
        runCatching { api.getHealthArticlePage(request.map).data?.rows }.getOrNull()

    companion object {
        /** The guide's module type (the app's vaccine-choosing guide). */
        const val MODULE_TYPE = 1
    }
}
