/*
 * Handles the keyboard action for wiki search: a non-empty keyword is searched with the current
 * city id and passed to addSearchHistory, while an empty one only shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class KeyboardActionHandler(val fragment: WikiSearchFragment, val keywordState: MutableState<String>):Function1<KeyboardActionScope, Unit>{
    override fun invoke(p1: KeyboardActionScope) {
        if (keywordState.value.isNotEmpty()) {
            fragment.searchViewModel.searchWiki(
                keywordState.value,
                fragment.homeViewModel.cityIdLive.value ?: ""
            )
            fragment.searchViewModel.addSearchHistory(keywordState.value)
        } else {
            showCustomToast('请' + "输入搜索关键词")
        }
    }
}
