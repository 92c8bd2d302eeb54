package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.viewmodel.RegionViewModel

/** Reads and writes of the search screen's Compose state holders, under the names its handlers call. */
object StateStringHelper {
    fun <T> getText(state: State<T>): T = state.value
    fun <T> read(state: State<T>): T = state.value
    fun <T> stateValue(state: State<T>): T = state.value
    fun <T> setText(state: MutableState<T>, value: T) { state.value = value }
    fun <T> setBoolean(state: MutableState<T>, value: T) { state.value = value }
    fun <T> setKeywords(state: MutableState<T>, value: T) { state.value = value }
}

fun <T> getKeyword(state: State<T>): T = state.value
fun <T> getStateString(state: State<T>): T = state.value
fun <T> setBoolean(state: MutableState<T>, value: T) { state.value = value }
fun <T> setShowState(state: MutableState<T>, value: T) { state.value = value }
fun <T> setIndexState(state: MutableState<T>, value: T) { state.value = value }

/** The chosen region's code; empty while none is chosen. */
val RegionViewModel.regionCodeOrEmpty: String get() = regionCode

/** The query and count states of the search bar, under the names its handlers call. */
object HomeSearchContent {
    fun <T> getQuery(state: State<T>): T = state.value
    fun <T> setQuery(state: MutableState<T>, value: T) { state.value = value }
    fun <T> updateCount(state: MutableState<T>, value: T) { state.value = value }
}
