/*
 * Drives the wiki search screen by keeping one WikiSearchUIState in an observable holder and
 * replacing it with copies. Searches, module switches and keyword loading each store a new state;
 * network failures show a toast. History is read from the key-value store at creation and written
 * back whenever a non-empty keyword is added.
 */
package app.wiki

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.network.ApiService
import kotlinx.coroutines.launch
import t1.a2_2
import t1.w0_2
import t5.g0_2
import t5.h0_2

class WikiSearchViewModel : ViewModel() {
    val repository: ApiService = App.yueMiaoService
    val uiState: w0_2<WikiSearchUIState> = a2_2.i(WikiSearchUIState())
    val currentState: WikiSearchUIState get() = uiState.value
    val contentTypes = listOf(1 to "文章", 2 to "视频", 3 to "课程")

    init {
        val savedHistory = App.kvStore.g(searchHistoryKey, "") ?: ""
        // Skipped for an empty string, because splitting it on commas would add one empty entry.
        if (savedHistory.isNotEmpty()) {
            currentState.history.addAll(a2_2.t(savedHistory.split(",")))
        }
        loadKeywords()
    }

    private fun setState(state: WikiSearchUIState) { uiState.value = state }

    fun searchWiki(keywords: String, code: String = "", keywordSource: Int = 0) {
        // The encyclopaedia lookup runs only for a new query; repeating the current query skips it
        // but still rebuilds the pager below.
        if (keywords.isNotEmpty() && keywords != currentState.searchString) {
            viewModelScope.launch {
                setState(currentState.copy(searchString = keywords, showKeyword = false))
                val response = repository.getEncyclopaediaVoData(keywords)
                if (response.ok && response.data != null) {
                    val encyclopaedia = response.data!! as EncyclopaediaVo
                    // An id of -1 clears the shown entry instead of displaying it.
                    setState(currentState.copy(encyclopaediaVo = if (encyclopaedia.id != -1L) encyclopaedia else null))
                } else showCustomToast(response.msg)
            }
        }

        // Any non-empty query gets a fresh pager; keywordSource 1 marks a recommended keyword, 2 a
        // history entry, and any other value neither.
        if (keywords.isNotEmpty()) {
            setState(
                currentState.copy(
                    pager = g0_2(
                        pagingConfig = h0_2(pageSize = 10),
                        pagingSourceFactory = {
                            ChooseVaccineContentPager(
                                App.yueMiaoService,
                                moduleType = currentState.moduleType,
                                code = code,
                                searchString = keywords,
                            )
                        }), useRecommend = keywordSource == 1,
                    useHistory = keywordSource == 2
                )
            )
        }
    }

    fun switchModule(moduleType: Long, code: String) {
        // Only a change of type rebuilds the pager; a new code with the same type is ignored.
        if (moduleType != currentState.moduleType) {
            setState(
                currentState.copy(
                    moduleType = moduleType, pager = g0_2(
                        pagingConfig = h0_2(pageSize = 10),
                        pagingSourceFactory = {
                            ChooseVaccineContentPager(
                                App.yueMiaoService,
                                moduleType = moduleType,
                                code = code,
                                searchString = currentState.searchString,
                            )
                        })
                )
            )
        }
    }

    private fun loadKeywords() {
        viewModelScope.launch {
            val response = repository.getChooseVaccineKeywords()
            if (response.ok && response.data != null) setState(
                currentState.copy(keywords = response.data!! as List<ChooseVaccineKeywords>)
            )
            else showCustomToast(response.msg)
        }
    }

    fun addSearchHistory(keywords: String) {
        if (keywords.isEmpty()) return

        // Newest entry first, at most 10 entries kept
        if (!currentState.history.contains(keywords)) {
            // The list is changed in place and shared by every copied state, so no new state is
            // emitted.
            currentState.history.add(0, keywords)
            if (currentState.history.size > 10) {
                // With 10 entries, inserting makes 11 and removeRange(10, 11) drops the oldest.
                currentState.history.removeRange(10, currentState.history.size)
            }
        } else {
            // A repeated keyword moves to the front instead of being duplicated.
            currentState.history.remove(keywords)
            currentState.history.add(0, keywords)
        }
        // Saved comma-joined, so a keyword containing a comma comes back as several entries when
        // init splits it.
        App.kvStore.p(searchHistoryKey, currentState.history.joinToString(","))
    }
}
