/*
 * Caps the query at 15 characters: a 20-character input keeps its first 15 and shows a toast,
 * while exactly 15 shows none.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2

class QueryLengthLimiter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(str: String) {
        StateStringHelper.setText(state, str.take(15))
        if (str.length > 15) {
            ToastUtils2.showCustomToast("长度限15字符")
        }
    }
}
