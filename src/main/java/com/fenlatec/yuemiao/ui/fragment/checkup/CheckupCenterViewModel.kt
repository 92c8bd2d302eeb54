/*
 * Holds the state for a checkup center screen: a catalog list and filter options fetched once at
 * creation, and a paged product list. The product list is rebuilt from the current sort option and
 * child region by combining them with flatMapLatest into a fresh Pager. Its data is cached in the
 * view model scope, so collectors share it until the view model is cleared. Failed requests show a
 * toast with the server message.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.checkup.ui.CheckupCategory
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.ui.fragment.showToastMessage as showMessageToast
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CheckupCenterViewModel : ViewModel() {

    val pageSize = 10

    val catalogList = mutableStateOf(emptyList<ShowCatalog>())
    val filterOption = mutableStateOf(LorlaToOptionVo())
    /**
     * This same MutableState object is handed to every ProductListPagingSource this view model
     * creates.
     */
    val filterExpanded = mutableStateOf(false)

    val regionCodeFlow = MutableStateFlow(RegionViewModel.instance.regionCode)
    val sortOptionFlow = MutableStateFlow(CheckupCategory.SmartSort)
    val defaultRegionCodeFlow =
        MutableStateFlow(RegionViewModel.instance.regionCode)
    /**
     * Starts at the whole-city choice with the current region code, so the first page load uses
     * that code.
     */
    val childRegionFlow = MutableStateFlow(
        ChildRegionData(
            "全城区", RegionViewModel.instance.regionCode
        )
    )

    /**
     * Each call builds a new Pager. With prefetchDistance 1, the next page of 10 is requested only
     * once the user is within one item of the loaded end. The pages flow passes the sort option's
     * code as departmentId.
     */
    fun createProductPager(departmentId: Int, regionCode: String): Flow<PagingData<CheckUpUiState>> {
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                ProductListPagingSource(filterExpanded, departmentId, regionCode)
            }
        ).flow
    }

    // Rebuilds the product pager whenever the sort option or the child region changes
    val pages = combine(
        sortOptionFlow,
        childRegionFlow
    ) { sortOption, childRegion ->
        Pair(sortOption, childRegion)
    }.flatMapLatest { ( sortOption, childRegion) ->
        createProductPager(sortOption.code, childRegion?.value ?: "")
    }.cachedIn(viewModelScope)

    /**
     * Both loads run in separate coroutines, and neither waits for the other.
     */
    init {
        loadCatalogList()
        loadFilterOption()
    }


    fun loadCatalogList() {
        viewModelScope.launch {
            val resp = YueMiaoNetwork.getService().getIsShowCatalogList()
            // Success needs both the ok flag and non-null data; otherwise catalogList keeps its
            // previous value, which starts empty.
            if (resp.ok && resp.data != null) {
                catalogList.value = resp.data
            } else {
                showMessageToast(resp.msg)
            }
        }
    }

    fun loadFilterOption() {
        viewModelScope.launch {
            val resp = YueMiaoNetwork.getService().getLorlaToOption()
            // On failure filterOption keeps its previous value, which starts as a default
            // LorlaToOptionVo.
            if (resp.ok && resp.data != null) {
                filterOption.value = resp.data
            } else {
                showMessageToast(resp.msg)
            }
        }
    }
}
