/*
 * Holds the article screen's Compose state and fills it in two steps: getModules loads the
 * modules, then getTags loads the tags of one module picked by position. Each call runs in
 * viewModelScope and replaces the whole state with a copy. On failure it shows the response
 * message as a toast.
 */
package app.wiki

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch

class ArticleListViewModel : ViewModel() {
    private val uiState = mutableStateOf(ArticlesUiState())
    val yueMiaoService get() = App.yueMiaoService()
    /**
     * Reads and writes go through uiState, so assigning a new copy here is what triggers
     * recomposition.
     */
    var state: ArticlesUiState by uiState

    fun getModules(focus: Int) {
        viewModelScope.launch {
            val modulesResp = yueMiaoService.getChooseVaccineModules(focus)
            if (modulesResp.ok && modulesResp.data != null) {
                state = state.copy(modules = modulesResp.data!!)
            } else {
                showCustomToast(modulesResp.msg)
            }
        }
    }

    /**
     * Load Tags data of the module at [index].
     */
    fun getTags(index: Int, focus: Int) {
        viewModelScope.launch {
            // index must lie within state.modules, so getModules has to have succeeded before this
            // is called.
            val moduleId = state.modules[index].id
            val modulesResp = yueMiaoService.getChooseVaccineTags(moduleId, focus)
            if (modulesResp.ok) {
                if (modulesResp.data.isNullOrEmpty()) {
                    modulesResp.data = ArrayList()
                } else {
                    // A non-empty result gets an extra "全部" tag for the same module in front of
                    // it. The returned tags therefore start at position 1.
                    modulesResp.data = listOf(ChooseVaccineTag(moduleId = moduleId, name = "全部")) + modulesResp.data
                }
                // selectedModuleId stores the list position, not the module's id. selectedTagId
                // goes back to 0, the leading tag's position, whenever a module's tags load.
                state = state.copy(
                    tags = modulesResp.data,
                    selectedModuleId = index,
                    selectedTagId = 0
                )
            } else {
                showCustomToast(modulesResp.msg)
            }
        }
    }
}
