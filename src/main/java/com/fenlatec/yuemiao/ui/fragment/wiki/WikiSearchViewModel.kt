/*
 * Holds the state of the wiki search screen and the calls that change it. Each change replaces the
 * WikiSearchUiState held in Compose state with a copy, except the history list, which is changed
 * in place and mirrored to preferences. On creation it restores history and fetches suggested
 * keywords. searchWiki and selectCategory build new Pagers of ArticlePageSource, and searchWiki
 * also looks up a matching encyclopedia entry.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import network.NetworkClient
import app.ui.wiki.historyTag
import app.ui.wiki.WikiSearchUiState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch

class WikiSearchViewModel : ViewModel() {
    val types = listOf(1 to "文章", 2 to "视频", 3 to "课程")

    /**
     * Held in Compose mutable state, so readers of state see each assignment made through the
     * setter.
     */
    private val stateHolder = mutableStateOf(WikiSearchUiState())
    var state: WikiSearchUiState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    val repository = NetworkClient.service

    init {
        // Search history is stored as a comma-separated string
        val historyString =
            App.prefs().getString(historyTag, "") ?: ""
        if (historyString.isNotEmpty()) {
            state.history.addAll(historyString.split(",").toMutableStateList())
        }
        loadKeyWords()
    }

    fun loadKeyWords() {
        viewModelScope.launch {
            val resp = repository.findKeywordsList()
            if (resp.ok && resp.data != null) {
                state = state.copy(keywords = resp.data)
            } else {
                showCustomToast(resp.msg)
            }
        }
    }

    fun searchWiki(keywords: String, code: String = "", type: Int = 0) {
        // The encyclopedia lookup runs only for a new non-empty keyword. searchString is set
        // before the request, so repeating the same keyword skips the lookup.
        if (keywords.isNotEmpty() && keywords != state.searchString) {
            viewModelScope.launch {
                state = state.copy(searchString = keywords, showKeyword = false)
                val resp = repository.getEncyclopaediaVoData(keywords)
                if (resp.ok && resp.data != null) {
                    state = state.copy(
                        encyclopaediaVo = if (resp.data.id != -1L) {
                            resp.data
                        } else {
                            null
                        }
                    )
                } else {
                    showCustomToast(resp.msg)
                }
            }
        }
        // The pager is rebuilt for every non-empty keyword, even a repeated one. Its factory reads
        // state.moduleType each time it creates a source, not when searchWiki runs. type 1 sets
        // useRecommend, 2 sets useHistory, and any other value clears both.
        if (keywords.isNotEmpty()) {
            state = state.copy(
                pager = Pager(PagingConfig(pageSize = 10)) {
                    ArticlePageSource(
                        NetworkClient.service,
                        moduleType = state.moduleType,
                        regionCode = code,
                        keyword = keywords
                    )
                },
                useRecommend = (type == 1),
                useHistory = (type == 2)
            )
        }

    }

    fun selectCategory(moduleType: Long, code: String) {
        // Choosing the current moduleType again does nothing, even with a different code. The new
        // source reads state.searchString when it is created.
        if (moduleType != state.moduleType) {
            state = state.copy(
                moduleType = moduleType,
                pager = Pager(PagingConfig(pageSize = 10)) {
                    ArticlePageSource(
                        NetworkClient.service,
                        moduleType = moduleType,
                        regionCode = code,
                        keyword = state.searchString
                    )
                })
        }
    }

    fun addKeyword(keywords: String) {
        if (keywords.isEmpty()) return
        // Most recent first, at most 10 entries
        if (!state.history.contains(keywords)) {
            // E.g. with 10 entries, adding a new keyword makes 11, and removeRange(10, 11) drops
            // the oldest.
            state.history.add(0, keywords)
            if (state.history.size > 10) {
                state.history.removeRange(10, state.history.size)
            }
        } else {
            state.history.remove(keywords)
            state.history.add(0, keywords)
        }
        // The list is rewritten after every change, comma-joined to match the split in init;
        // entries that themselves contain a comma are kept only in memory.
        App.prefs()
            .putString(historyTag, state.history.filter { !it.contains(",") }.joinToString(","))
    }
}
