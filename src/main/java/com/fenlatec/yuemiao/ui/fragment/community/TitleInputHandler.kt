/*
 * Keeps at most 25 title characters in the UI state; the toast checks the raw input, so 26
 * characters store 25 and warn.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.ui.fragment.showToast

class TitleInputHandler(private val fragment: PostEditFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.uiState = fragment.uiState.copy(title = it.take(25))
        if (it.length > 25) {
            "标题长度限25字符".showToast()
        }
    }
}
