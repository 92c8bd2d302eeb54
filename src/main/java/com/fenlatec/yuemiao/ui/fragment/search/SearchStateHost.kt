package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import app.ui.search.HomeSearchUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The home search page: the search bar, then either the associated words of the typed text, the
 * history and hot keywords (before a search), or the paged results of the last search. Each result
 * row opens its target through the page's click handlers, which also report the click.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SearchStateHost(
    uiState: HomeSearchUIState,
    input: MutableState<String>,
    fragment: HomeSearchFragment,
    scope: CoroutineScope,
    associativeWords: MutableState<List<ChooseVaccineKeywords>>,
    composeView: ComposeView,
    keepInvisible: MutableState<Boolean>,
    showAssociativeWord: MutableState<Boolean>,
    ads: List<AdVo>,
) {
    val stateRef = Ref.ObjectRef<HomeSearchUIState>().apply { element = uiState }
    val search = { word: String ->
        if (word.isNotEmpty()) {
            input.value = word
            keepInvisible.value = false
            associativeWords.value = emptyList()
            fragment.search(word, popupView = fragment.loadingPopupView)
        }
    }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = input.value,
                onValueChange = QueryLengthLimiter(input),
                modifier = Modifier.weight(1f),
                placeholder = { Text("搜索疫苗、门诊、科普") },
                trailingIcon = { ClearQueryIcon(input)() },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search(input.value) }),
            )
            Text("搜索", fontSize = 16.sp, color = Color(0xFF0078F5),
                modifier = Modifier.padding(start = 12.dp).clickable { search(input.value) })
        }
        when {
            showAssociativeWord.value && associativeWords.value.isNotEmpty() -> LazyColumn {
                items(associativeWords.value) { word ->
                    Text(word.name, fontSize = 14.sp,
                        modifier = Modifier.fillMaxWidth().clickable { search(word.name) }.padding(16.dp))
                }
            }
            uiState.searchString.isEmpty() -> Column(Modifier.padding(16.dp)) {
                if (uiState.history.isNotEmpty()) {
                    Row(Modifier.fillMaxWidth()) {
                        Text("历史搜索", fontSize = 16.sp, modifier = Modifier.weight(1f))
                        Text("清除", fontSize = 14.sp, color = Color(0xFF898C8F),
                            modifier = Modifier.clickable(onClick = ClearHistoryAction(stateRef)))
                    }
                    KeywordChips(uiState.history, search)
                }
                if (uiState.keywords.isNotEmpty()) {
                    Text("热门搜索", fontSize = 16.sp, modifier = Modifier.padding(top = 16.dp))
                    KeywordChips(uiState.keywords.map { it.name }, search)
                }
            }
            else -> {
                val results = uiState.pager.flow.collectAsLazyPagingItems()
                LazyColumn(Modifier.fillMaxSize()) {
                    items(results.itemCount) { index ->
                        val result = results[index] ?: return@items
                        result.services.forEach {
                            ResultRow(it.name, ServiceClickHandler(it, composeView, stateRef, input))
                        }
                        result.departments.rows.orEmpty().forEach {
                            ResultRow(it.name, OnDepartmentClicked(composeView, it, stateRef, input))
                        }
                        if (result.encyclopaedia.id > 0L) {
                            ResultRow(result.encyclopaedia.name, OnEncyclopaediaClicked(result.encyclopaedia, composeView, stateRef, input))
                        }
                        result.articles.rows.orEmpty().forEach {
                            ResultRow(it.title, OnVaccineContentClicked(it, composeView, stateRef, input))
                        }
                        result.ugcSearch.dataList.forEach {
                            ResultRow(it.postName.ifEmpty { it.postContent }, UgcClickHandler(it, composeView, stateRef, input))
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KeywordChips(words: List<String>, onClick: (String) -> Unit) {
    FlowRow(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        words.forEach { word ->
            Text(word, fontSize = 14.sp,
                modifier = Modifier.padding(bottom = 8.dp).background(Color(0xFFF7F8F9), RoundedCornerShape(15.dp))
                    .clickable { onClick(word) }.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }
}

@Composable
private fun ResultRow(title: String, onClick: () -> Unit) {
    Text(title, fontSize = 15.sp, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
