/*
 * Supplies a checkup screen with its catalog categories as UI state and a paged list of rows for
 * each catalog. loadCategories fetches the catalogs for a code and publishes Initial and then
 * Success or Error through the read-only categories flow. pagingData builds one Pager per catalog
 * id and caches it in viewModelScope, so repeated calls return the same flow.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.ApiClient
import app.ui.empty.UiState
import com.fenlatec.yuemiao.network.bean.CheckUpCataLogListVo
import com.fenlatec.yuemiao.network.bean.Row
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DepartmentCheckupViewModel : ViewModel() {

    private val mutableCategories =
        MutableStateFlow<UiState<List<CheckUpCataLogListVo>>>(UiState.Initial)

    val categories: StateFlow<UiState<List<CheckUpCataLogListVo>>> =
        mutableCategories.asStateFlow()

    /**
     * Entries are never removed, so each id keeps the flow built on its first call for the life of
     * the ViewModel.
     */
    private val pagingFlows = mutableMapOf<Long, Flow<PagingData<Row>>>()

    fun pagingData(
        code: String,
        catalogId: Long?,
    ): Flow<PagingData<Row>> {
        // A missing catalog id is cached under -1
        val key = catalogId ?: -1L
        // The Pager is built only when the key is absent; later calls skip the block entirely.
        return pagingFlows.getOrPut(key) {
            // cachedIn keeps loaded pages across re-collection, for example after a configuration
            // change, until the ViewModel is cleared.
            Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { CheckUpPagingSource(code, catalogId) },
            ).flow
                .cachedIn(viewModelScope)
        }
    }

    fun loadCategories(code: String) {
        viewModelScope.launch {
            // Resetting to Initial lets observers treat a reload as pending before the request
            // returns.
            mutableCategories.value = UiState.Initial
            val resp = ApiClient
                .getService()
                .findSubThree(code)
            val catalogs: List<CheckUpCataLogListVo>? = resp.data
            if (resp.ok && catalogs != null) {
                // For example, three catalogs become a four-item list with 全部 first, while an
                // empty result gets no 全部 entry.
                if (catalogs.isNotEmpty()) {
                    // Prepend an "all" entry without an id
                    mutableCategories.value = UiState.Success(
                        mutableListOf(CheckUpCataLogListVo(null, "全部"))
                            .apply {
                                addAll(catalogs)
                            },
                    )
                } else {
                    mutableCategories.value = UiState.Success(emptyList())
                }
            } else {
                // Reached when the response is not ok or its data is null.
                mutableCategories.value = UiState.Error(resp.code, resp.msg)
            }
        }
    }
}
