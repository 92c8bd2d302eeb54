/*
 * Pages through department products that match a set of filters, keeps every loaded row and pushes
 * each result to the UI as a list state. getCatalogProductList reads the filters, sort, region,
 * keyword and page counter, then runs the search in viewModelScope. A successful load moves the
 * counter to the next page and either replaces or appends rows. Callers set page to 0 before a
 * fresh search, because the counter otherwise keeps pointing past the last page loaded. Only the
 * newest request's result is applied. The filter lists are Compose state lists that the getters
 * hand out for the UI to change.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.checkup.ui.CheckupCategory
import paging.LoadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import region.DepartmentProductRepository

class CheckUpSubscribeListViewModel : ViewModel() {

    private val productIds = mutableStateListOf<Long>()
    internal val departmentIds = mutableStateListOf<Long>()
    private val hospitalIds = mutableStateListOf<Long>()
    private val checkIds = mutableStateListOf<Long>()
    private val minPrice = mutableStateOf<String?>(null)
    private val maxPrice = mutableStateOf<String?>(null)
    internal var region by mutableStateOf(ChildRegionData("全城区", ""))
    internal var searchText by mutableStateOf("")
    private var page = 0
    /**
     * Reads and writes the same counter as setPage, so a change through either one alters the next
     * request's offset.
     */
    internal var pageNumber: Int get() = page; set(value) { page = value }
    private val pageSize = 10
    internal var keyword: String? = null
    internal var sort by mutableStateOf(CheckupCategory.DistanceSort)
    private val pageState = MutableStateFlow(DepartmentProductListPage())
    /**
     * replay = 1 lets a collector that subscribes late still receive the most recent list state.
     */
    private val events = MutableSharedFlow<ProductListState>(replay = 1)
    private val rows = mutableListOf<DepartmentProductListRow>()
    internal val rows2 get() = rows
    internal val productList get() = events
    /**
     * Increases by one on each call to getCatalogProductList, so a finished request can tell
     * whether a newer call has replaced it.
     */
    private var requestSeq = 0
    private var catalogJob: Job? = null

    fun getCatalogProductList() {
        // The page is captured before launching, so offset and later branching use the page that
        // was current at call time; page 2 with pageSize 10 gives offset 20.
        val request = page
        val seq = ++requestSeq
        // Cancelling the old job and checking seq together keep a slow earlier response from
        // overwriting a newer list.
        catalogJob?.cancel()
        catalogJob = viewModelScope.launch {
            // Prices are sent multiplied by 100
            val minT = minPrice.value?.takeIf { it.isNotEmpty() }?.toInt()?.times(100)
            // An empty or null price string sends no bound, so minPrice "5" with no maxPrice sends
            // priceStart 500 and priceEnd null.
            val maxT = maxPrice.value?.takeIf { it.isNotEmpty() }?.toInt()?.times(100)
            val resp = DepartmentProductRepository.searchDepartmentProducts(
                keyword,
                offset = request * pageSize,
                limit = pageSize,
                sortType = sort.code,
                regionCode = region.value,
                catalogList = departmentIds,
                checkupTypeList = productIds,
                ageList = hospitalIds,
                sexList = checkIds,
                priceStart = minT,
                priceEnd = maxT
            )
            // A newer request has started; drop this result
            if (seq != requestSeq) return@launch
            // On failure the first page clears the list and shows an empty state, while a later
            // page emits ErrorState(true) and keeps the loaded rows. A negative page emits
            // ErrorState(false).
            if (!resp.ok) {
                if (request == 0) {
                    rows.clear()
                    pageState.value = DepartmentProductListPage()
                    events.emit(ProductListState.EmptyState())
                    showCustomToast(resp.msg)
                } else if (request > 0) {
                    events.emit(ProductListState.ErrorState(true))
                    showCustomToast(resp.msg)
                } else {
                    events.emit(ProductListState.ErrorState(false))
                    showCustomToast(resp.msg)
                }
                return@launch
            }
            val data = resp.data
            if (data != null) {
                // The next load-more asks for the page after this one.
                page = request + 1
                val incoming = data.page.rows
                // Page 0 replaces the accumulated rows, so a new search never mixes with results
                // from the previous one.
                if (request == 0) {
                    rows.clear()
                    pageState.value = data
                    rows.addAll(incoming)
                    if (incoming.isEmpty()) {
                        // An empty first page passes hasSelectProduct, so the empty view can react
                        // to it.
                        events.emit(ProductListState.EmptyState(data.hasSelectProduct))
                    } else {
                        events.emit(ProductListState.SuccessState(data, incoming, LoadMode.REPLACE))
                    }
                } else {
                    // Later pages append, and rows holds every page loaded so far while the event
                    // carries only the new rows.
                    pageState.value = data
                    rows.addAll(incoming)
                    events.emit(ProductListState.SuccessState(data, incoming, LoadMode.APPEND))
                }
            } else {
                // With no data and no failure, page is left unchanged, so the same page is
                // requested again on the next call.
                if (request == 0) {
                    rows.clear()
                    pageState.value = DepartmentProductListPage()
                    events.emit(ProductListState.EmptyState())
                } else {
                    events.emit(ProductListState.ErrorState(true))
                }
                resp.msg?.takeIf { it.isNotEmpty() }?.let { message ->
                    showCustomToast(message)
                }
            }
        }
    }

    fun getKeyword(): String? = keyword
    fun getSort(): CheckupCategory = sort
    fun getPageSize(): Int = pageSize
    fun getHospitalIds() = hospitalIds
    fun getCheckIds() = checkIds
    fun getMinPrice() = minPrice
    fun getMaxPrice() = maxPrice
    fun getDepartmentIds() = departmentIds
    fun getProductIds() = productIds
    fun getPageState() = pageState
    fun getEvents() = events
    fun getRows() = rows

    /**
     * Each selected id adds one and a price range adds one at most; two product ids, one hospital
     * id and minPrice "100" give 4.
     */
    fun getActiveFilterCount(): Int {
        return productIds.size + departmentIds.size + hospitalIds.size + checkIds.size +
            if (minPrice.value.isNullOrEmpty() && maxPrice.value.isNullOrEmpty()) 0 else 1
    }
    fun getRegion(): ChildRegionData = region
    fun getSearchText(): String = searchText
    fun setRegion(data: ChildRegionData) { region = data }
    fun setSearchText(text: String) { searchText = text }
    fun setPage(page: Int) { this.page = page }
    fun setKeyword(k: String?) { keyword = k }
    fun setSort(s: CheckupCategory) { sort = s }

}
