/*
 * Loads the wiki index for a region and type and exposes it as Compose state. loadIndex fetches on
 * viewModelScope. On success it puts encyclopaediaIndexVo into a copied state so observers
 * recompose; on failure it shows the response message as a toast and keeps the old state.
 */
package app.wiki

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch
import app.network.ApiService

class WikiIndexViewModel : ViewModel() {
    val repository: ApiService = App.apiService()

    var state: WikiIndexUIState by mutableStateOf(WikiIndexUIState())
        private set

    fun loadIndex(regionCode: String, type: Int) {
        viewModelScope.launch {
            val resp = repository.WikiIndex(regionCode, type = type)
            if (resp.ok && resp.data != null) {
                state = state.copy(encyclopaediaIndexVo = resp.data!!)
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
}
