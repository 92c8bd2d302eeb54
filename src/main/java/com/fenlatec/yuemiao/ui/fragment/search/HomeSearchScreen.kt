package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords

/** Reads of the home search page's state holders, under the names its found body calls. */
object HomeSearchScreen {
    fun readKeyword(state: State<String>): String = state.value
    fun readKeywordList(state: State<List<ChooseVaccineKeywords>>): List<ChooseVaccineKeywords> = state.value
    fun readHistoryEnabled(state: State<Boolean>): Boolean = state.value
    fun readAdList(state: State<List<AdVo>>): List<AdVo> = state.value
}

/** The ads of the page's ad state, as its ad click handler reads them. */
internal fun getAdList(state: State<List<AdVo>>): List<AdVo> = state.value
