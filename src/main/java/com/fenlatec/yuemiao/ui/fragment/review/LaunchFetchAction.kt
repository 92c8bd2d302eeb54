/*
 * Zero-argument callback that starts a coroutine in the given scope on each call and sends
 * saveCommentWish(0). Only a response with ok set clears the shared status string; otherwise
 * status keeps its value.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.MutableState
import network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchFetchAction(
    private val scope: CoroutineScope,
    private val status: MutableState<String>,
) : () -> Unit {
    /**
     * 以参数 0 调用 saveCommentWish，成功后清空状态。
     */
    override fun invoke() {
        scope.launch {
            val resp = ApiClient.service.saveCommentWish(0)
            if (resp.ok) {
                status.value = ""
            }
        }
    }
}
