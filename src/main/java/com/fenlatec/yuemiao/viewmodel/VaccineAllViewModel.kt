package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.empty.UiState
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import region.HomeRepository

/** The catalogue grid of VaccineAllFragment ("全部疫苗"): the vaccine categories of the chosen city. */
class VaccineAllViewModel : ViewModel() {
    private val state = MutableStateFlow<UiState<List<HomeHeader2.CatalogVo>>>(UiState.Initial)
    val uiState: StateFlow<UiState<List<HomeHeader2.CatalogVo>>> = state

    /** Shows the home page's catalogues of [regionCode] when cached, else asks /base/catalog/list.do. */
    fun loadCatalogs(regionCode: String) {
        val cached = HomeRepository.getCatalogs(regionCode)
        if (cached.isNotEmpty()) {
            state.value = UiState.Success(cached)
            return
        }
        viewModelScope.launch {
            val resp = runCatching { HomeRepository.fetchCatalogs() }.getOrNull()
            state.value = when {
                resp == null -> UiState.Error(message = "网络异常")
                resp.ok -> UiState.Success(resp.data ?: emptyList())
                else -> UiState.Error(resp.code, resp.msg)
            }
        }
    }
}
