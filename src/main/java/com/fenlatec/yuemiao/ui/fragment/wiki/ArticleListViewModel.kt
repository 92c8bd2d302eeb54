/*
 * Holds the Compose state for the vaccine article list screen and fills it from the network in two
 * steps. loadModules fetches the modules, stores them, then calls loadTags for the first module;
 * loadTags reads the module from the stored list by index, so it needs loadModules to have
 * finished first. Failed responses show their message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.ui.fragment.toast
import kotlinx.coroutines.launch
import app.network.ApiService
import app.network.YueMiaoNetwork
import app.ui.wiki.ArticlesUiState

class ArticleListViewModel() : ViewModel() {
    /**
     * Compose state, so any change made through copy recomposes readers; the private setter keeps
     * every write inside this class.
     */
    var uiState by mutableStateOf(ArticlesUiState())
        private set
    fun loadModules(type: Int) {
        viewModelScope.launch {
            val resp = yueMiaoService.getChooseVaccineModules(type)
            // A success with null data also falls through to the toast branch.
            if (resp.ok && resp.data != null) {
                uiState = uiState.copy(modules = resp.data)
                // Calls loadTags only when at least one module exists, so index 0 is in range.
                if (!resp.data.isNullOrEmpty()) {
                    loadTags(0, type)
                }
            } else {
                toast(resp.msg)
            }
        }

    }

    fun loadTags(index: Int, type: Int) {
        viewModelScope.launch {
            // Throws IndexOutOfBoundsException if index is outside the loaded modules, including
            // when called before loadModules has stored any.
            val moduleId = uiState.modules[index].id
            val resp = yueMiaoService.findTagByModuleId(moduleId, type)
            if (resp.ok) {
                // A null or empty result becomes an empty list with no leading entry; otherwise a
                // "全部" tag for this module is put first, so 3 server tags become 4 entries.
                if (resp.data.isNullOrEmpty()) {
                    resp.data = ArrayList<ChooseVaccineTag>()
                } else {
                    resp.data = listOf(ChooseVaccineTag(moduleId = moduleId, name = "全部")) + resp.data
                }
                // selectedModuleId stores the list index, not the module id, and selectedTagId is
                // reset to 0 on every module switch.
                uiState = uiState.copy(
                    tags = resp.data,
                    selectedModuleId = index,
                    selectedTagId = 0
                )
            } else {
                toast(resp.msg)
            }
        }
    }

    /**
     * Calls YueMiaoNetwork.getService() on each access; this class keeps no reference of its own.
     */
    val yueMiaoService: ApiService
        get() = YueMiaoNetwork.getService()
}
