/*
 * Keeps at most the first 15 characters of the typed text, so a 20-character entry stores 15 and
 * also shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class InputLengthLimiter(val keywordState: MutableState<String>):Function1<String, Unit> {
    override fun invoke(p1: String) {
        keywordState.value = p1.take(15)
        if (p1.length > 15) {
            showCustomToast('长' + "度限15字符")
        }
    }
}
