/*
 * Calls saveCommentWish with 0 on the given scope and clears the shared flag on success.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadPendingAction(
    private val scope: CoroutineScope,
    private val flag: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        runLoadPending()
    }

    private fun runLoadPending() {
        scope.launch {
            val response = App.apiService.saveCommentWish(0)
            // The write happens inside the coroutine, after the call returns; a response that
            // isn't ok keeps flag unchanged.
            if (response.ok) {
                flag.value = ""
            }
        }
    }
}
