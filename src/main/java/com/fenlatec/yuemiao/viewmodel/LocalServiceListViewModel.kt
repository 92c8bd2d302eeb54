/*
 * Keeps the Compose state behind a paged list of local services: the province and city, the chosen
 * child region, the product type filter and a loading flag. Each change that alters the query goes
 * through refreshSearchRequest, which publishes a FilterKey into searchRequest. pagingFlow
 * switches to a new pager for each key and caches the paged data in viewModelScope. Nothing is
 * paged until a child region with a non-empty code has been published.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.ui.fragment.ChooseCityResult
import localservice.FilterKey
import localservice.LocalServicePagingSource
import localservice.ProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class LocalServiceListViewModel : ViewModel() {

    val provinceName = mutableStateOf(RegionViewModel.instance.cityName.value ?: "")
    /**
     * Holds a region code, not a name. applyRegion stores result.regionCode here, and search reads
     * it as the region to query.
     */
    val cityName = mutableStateOf(RegionViewModel.instance.regionCode)
    /**
     * Starts with an empty code, so refreshSearchRequest publishes nothing until applyRegion or
     * search sets a code.
     */
    val childRegion: MutableState<ChildRegionData> = mutableStateOf(ChildRegionData("全城区", ""))
    val filterState: MutableState<ProductType> = mutableStateOf(ProductType.ALL)
    val loading = mutableStateOf(false)

    private val searchRequest = MutableStateFlow<FilterKey?>(null)
    /**
     * filterNotNull skips the initial null key. flatMapLatest drops the pager of an older key once
     * a newer key arrives.
     */
    val pagingFlow: Flow<PagingData<LocalServiceData>> =
        searchRequest.filterNotNull().flatMapLatest { key ->
            createPager(key.region, key.typeId)
        }.cachedIn(viewModelScope)

    fun applyRegion(result: ChooseCityResult) {
        provinceName.value = result.cityName
        cityName.value = result.regionCode
        // A child region whose code contains the new region code is kept. Otherwise it resets to a
        // whole-area entry for that code.
        if (!childRegion.value.value.contains(result.regionCode)) {
            childRegion.value = ChildRegionData("全城区", result.regionCode)
        }
        refreshSearchRequest()
    }

    fun createPager(region: String, typeId: Int?): Flow<PagingData<LocalServiceData>> {
        return Pager(
                PagingConfig(
                        pageSize = 10,
                        initialLoadSize = 10,
                        prefetchDistance = 3,
                        enablePlaceholders = false
                )
        ) { LocalServicePagingSource(region, typeId) }.flow
    }

    fun search() {
        val regionCode = cityName.value
        // With no region code yet, only the loading flag is set and no search is published.
        if (regionCode.isEmpty()) {
            loading.value = true
            return
        }
        if (!childRegion.value.value.contains(regionCode)) {
            childRegion.value = ChildRegionData("全城区", regionCode)
            refreshSearchRequest()
        } else if (searchRequest.value == null) {
            refreshSearchRequest()
        }
    }

    fun setFilter(filter: ProductType) {
        // Choosing the same filter again returns early, so the list isn't reloaded.
        if (filterState.value == filter) return
        filterState.value = filter
        refreshSearchRequest()
    }

    fun setChildRegion(childRegion: ChildRegionData) {
        if (this.childRegion.value == childRegion) return
        this.childRegion.value = childRegion
        refreshSearchRequest()
    }

    // Publishes a new search key, which restarts paging for the selected region and filter.
    fun refreshSearchRequest() {
        val region = childRegion.value.value
        if (region.isEmpty()) return
        loading.value = true
        searchRequest.value = FilterKey(region, filterState.value.typeId)
    }
}
