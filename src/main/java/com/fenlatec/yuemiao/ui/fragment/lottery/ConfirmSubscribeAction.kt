/*
 * Click handler: when the agreement flag is true it sets the tab index to 1 and then calls the
 * submitter's m() in a coroutine. Otherwise it only shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.ui.fragment.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r1.x0_2

class ConfirmSubscribeAction(
    private val scope: CoroutineScope,
    private val agreed: MutableState<Boolean>,
    private val submitter: x0_2,
    private val tabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() = submitIfChecked()

    private fun submitIfChecked() {
        if (agreed.value) {
            scope.launch {
                // The tab switch happens before m() runs, inside the same coroutine.
                tabIndex.value = 1
                submitter.m()
            }
        } else {
            ToastUtil.showToastMessage("请先勾选康禾摇号服务协议")
        }
    }
}
