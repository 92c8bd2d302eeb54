/*
 * Holds the home search screen state as Compose state and drives it. On creation it restores the
 * saved history from MMKV and fetches hot keywords. search and changeType each install a new Pager
 * backed by HomeSearchPger, replacing uiState through copy so observers recompose. History is
 * changed in place and kept most recent first, capped at 10.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.network.YueMiaoNetwork
import app.ui.search.HomeSearchUiState
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch

class HomeSearchViewModel : ViewModel() {

    var uiState by mutableStateOf(HomeSearchUiState())

    val searchApi = YueMiaoNetwork.getService()

    var showHistory = false

    init {
        // An empty stored string means no history. Entries are split on commas, matching the join
        // in saveHistory.
        App.cache.mmkv.decodeString("HomeSearchHistory", "")?.let {
            if (it.isNotEmpty()) {
                uiState.history.addAll(it.split(","))
            }
        }
        loadHotKeywords()
    }

    fun loadHotKeywords() {
        viewModelScope.launch {
            val response = searchApi.findPopulars()
            // The keywords are applied only when the response is ok and has data; otherwise the
            // server message is shown as a toast.
            response.data
                ?.takeIf { response.ok }
                ?.let {
                    uiState = uiState.copy(
                        keywords = it
                    )
                } ?: (let {
                showCustomToast(response.msg)
            })
        }
    }

    fun search(keywords: String, code: String, category: Int, loadingPopup: BasePopupView?) {
        // An empty query does nothing. A search always switches to module type 1 and passes the
        // popup and analytics category to the pager.
        if (keywords.isNotEmpty()) {
            viewModelScope.launch {
                uiState = uiState.copy(
                    selectIndex = 1,
                    searchString = keywords,
                    showKeyword = false,
                    pager = Pager(PagingConfig(10)) {
                        HomeSearchPger(
                            name = keywords,
                            type = 1,
                            cityCode = code,
                            loadingPopup = loadingPopup,
                            reportExposure = uiState.moduleType == 1,
                            category = category,
                        )
                    },
                    moduleType = 1,
                    showAssociativeWord = category == 1,
                    useRecommend = category == 2,
                    useLink = category == 3,
                )
            }
        }
    }

    fun changeType(type: Int, code: String) {
        // Picking the current type does nothing. Otherwise the same query is reloaded for the new
        // type, without a popup or exposure reporting.
        if (type != uiState.moduleType) {
            uiState = uiState.copy(
                selectIndex = type,
                moduleType = type,
                pager = Pager(PagingConfig(10)) {
                    HomeSearchPger(
                        name = uiState.searchString,
                        type = type,
                        cityCode = code,
                    )
                }
            )
        }
    }

    val tabs = listOf(
        1 to "文章",
        2 to "视频",
        3 to "课程",
    )

    fun saveHistory(keywords: String) {
        if (keywords.isEmpty()) {
            return
        }
        with(uiState.history) {
            // A new keyword goes to the front, and the list is trimmed to 10; for example an 11th
            // entry is dropped by removeRange(10, 11). A repeated keyword moves to the front
            // instead.
            if (!contains(keywords)) {
                add(0, keywords)
                if (size > 10) {
                    removeRange(10, size)
                }
            } else {
                remove(keywords)
                add(0, keywords)
            }
            // History is written back after every non-empty call.
            App.cache.mmkv.encode("HomeSearchHistory", this.joinToString(","))
        }
    }
}
