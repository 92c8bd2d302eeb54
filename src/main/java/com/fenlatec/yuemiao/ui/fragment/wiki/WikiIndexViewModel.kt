/*
 * Fetches the wiki index for a region and type in the view model's coroutine scope. On success it
 * publishes the result as observable Compose state; otherwise it shows the response message as a
 * toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiClient
import app.ui.wiki.WikiIndexUiState
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.launch

class WikiIndexViewModel : ViewModel() {
    val repository = ApiClient.service
    /**
     * Each result replaces this state with a copy, so Compose readers recompose. Only this class
     * can assign it.
     */
    var indexState by mutableStateOf(WikiIndexUiState())
        private set

    fun getIndex(regionCode: String, type: Int) {
        viewModelScope.launch {
            val rsp = repository.WikiIndex(regionCode = regionCode, type = type)
            // An ok response whose data is null is handled as a failure.
            if (rsp.ok && rsp.data != null) {
                indexState =
                    indexState.copy(encyclopaediaIndex = rsp.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }
}
