/*
 * Holds the state of a nearby-services home screen: a home summary fetched over the network and a
 * paged list of services keyed by region and service type. Each query change puts a NearbyQuery
 * into queryFlow, and pagingFlow switches to a fresh Pager for the latest query. The fetch, reload
 * and refresh entry points all go through requestHomeNearbyData, which keeps the earlier summary
 * when a response is not ok or the call fails.
 */
package com.fenlatec.yuemiao.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import api.NetworkClient
import com.fenlatec.yuemiao.network.bean.HomeNearby
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import region.LatLng

import nearby.NearbyPagingSource
import nearby.NearbyQuery

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class HomeNearbyViewModel : ViewModel() {
    companion object

    val homeNearby = mutableStateOf<HomeNearby?>(null)
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val selectedIndex = mutableStateOf(0)
    val isFetching = mutableStateOf(false)
    val isSearching = mutableStateOf(false)

    private val queryFlow = MutableStateFlow<NearbyQuery?>(null)

    /**
     * flatMapLatest drops the previous Pager's flow when a new query arrives. filterNotNull keeps
     * the list empty until the first updateQuery call.
     */
    val pagingFlow: Flow<PagingData<LocalServiceData>> = queryFlow
        .filterNotNull()
        .flatMapLatest { query -> createPagingFlow(query.region, query.type) }
        .cachedIn(viewModelScope)

    /**
     * The factory builds a new NearbyPagingSource on every invalidation, always with the same
     * region and the mapped type.
     */
    private fun createPagingFlow(region: String, type: Int): Flow<PagingData<LocalServiceData>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                NearbyPagingSource(region = region, type = type.toServiceType())
            }
        ).flow
    }

    fun fetchNearbyData(regionCode: String, currentLatLng: LatLng?) {
        // isFetching stays true once set, so only the first call here gets through;
        // reloadHomeNearby skips this guard.
        if (isFetching.value) {
            return
        }
        isFetching.value = true
        getHomeNearbyData(regionCode, currentLatLng)
    }

    /**
     * Types 1 and 2 pass through unchanged; any other value, including the 0 used on reset, maps
     * to null.
     */
    private fun Int.toServiceType(): Int? {
        return when (this) {
            1 -> 1
            2 -> 2
            else -> null
        }
    }

    fun reloadHomeNearby(regionCode: String, currentLatLng: LatLng?) {
        getHomeNearbyData(regionCode, currentLatLng)
    }

    fun getHomeNearbyData(regionCode: String, currentLatLng: LatLng?) {
        // A request is skipped while one is running or when the region is empty.
        if (isLoading.value || regionCode.isEmpty()) return
        viewModelScope.launch {
            requestHomeNearbyData(regionCode, currentLatLng)
        }
    }

    fun resetPaging(regionCode: String) {
        if (regionCode.isEmpty()) return
        // Index 0 matches the type 0 passed to the query below.
        selectedIndex.value = 0
        updateQuery(region = regionCode, type = 0, reset = true)
    }

    fun refreshNearbyPage(regionCode: String, currentLatLng: LatLng?) {
        if (regionCode.isEmpty() || isRefreshing.value) return
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                selectedIndex.value = 0
                updateQuery(region = regionCode, type = 0, reset = true)
                // isRefreshing stays true until the home request finishes; the paging reload is
                // not awaited.
                awaitAll(
                    async { requestHomeNearbyData(regionCode, currentLatLng) }
                )
            } finally {
                isRefreshing.value = false
            }
        }
    }

    private suspend fun requestHomeNearbyData(region: String, currentLatLng: LatLng?) {
        isLoading.value = true
        try {
            // With no location, both coordinates are sent as empty strings.
            val nearby = NetworkClient.service.home(
                regionCode = region,
                latitude = currentLatLng?.latitude?.toString() ?: "",
                longitude = currentLatLng?.longitude?.toString() ?: ""
            )
            // A response that is not ok leaves the previous summary shown.
            if (nearby.ok) {
                homeNearby.value = nearby.data
            }
        } catch (e: Exception) {
            // A failed request leaves the shown data in place too.
            if (e is CancellationException) throw e
        } finally {
            isLoading.value = false
        }
    }

    fun selectServiceType(regionCode: String, type: Int) {
        // selectedIndex doubles as the current type, so picking the same type again does nothing.
        if (regionCode.isEmpty() || selectedIndex.value == type) return
        selectedIndex.value = type
        updateQuery(regionCode, type, reset = true)
    }

    private fun updateQuery(region: String, type: Int, reset: Boolean) {
        if (region.isEmpty()) return
        isSearching.value = true
        val previous = queryFlow.value
        // A new page number forces the paging flow to restart; the same query keeps it
        val nextPage = when {
            // From a previous page of 3, a reset gives page 4, and so does a change of region or
            // type. A repeat with the same region and type and no reset keeps page 3.
            reset -> (previous?.page ?: 0) + 1
            previous?.region == region && previous.type == type -> previous.page
            else -> (previous?.page ?: 0) + 1
        }
        // With no previous query, nextPage starts at 1.
        queryFlow.value = NearbyQuery(region, type, nextPage)
    }
}
