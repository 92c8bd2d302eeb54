/*
 * When invoked, sets the keyword to empty and then sets the visibility flag to true.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.MutableState

class ClearKeywordHandler(
    val keywordState: MutableState<String>,
    val visibleState: MutableState<Boolean>
):Function0<Unit>{
    override fun invoke() {
        keywordState.value = ""
        visibleState.value = true
    }
}
