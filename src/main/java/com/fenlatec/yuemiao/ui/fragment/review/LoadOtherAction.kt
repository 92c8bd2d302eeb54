/*
 * Calls saveCommentWish with 1 on the given scope and clears the shared flag on success.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadOtherAction(
    private val scope: CoroutineScope,
    private val flag: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        runLoadOther()
    }

    private fun runLoadOther() {
        scope.launch {
            val response = App.apiService.saveCommentWish(1)
            // The invoke call returns before this runs, and a response that isn't ok leaves flag
            // as it was.
            if (response.ok) {
                flag.value = ""
            }
        }
    }
}
