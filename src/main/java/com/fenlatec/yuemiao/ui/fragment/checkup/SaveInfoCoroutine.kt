/*
 * Sends the given map as a check-up update through the view model's service. On failure it shows
 * the server's message. On success it shows a toast, waits, then leaves the screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SaveInfoCoroutine(
    private val fragment: CheckUpInformationFragment,
    private val map: Map<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = fragment.viewModel.apiService.checkupUpdate(map)
        if (!resp.ok) {
            ToastHelper.showToast(fragment.requireContext(), resp.msg)
        } else {
            fragment.showToast("修改成功")
            // The one-second pause leaves the success toast visible before the screen closes, and
            // delay suspends instead of blocking the main thread.
            delay(1000)
            // Opened from a booking's detail the list is not on the stack: go back one screen then.
            if (!fragment.findNavController().popBackStack(R.id.fmCheckUpList, false)) fragment.findNavController().popBackStack()
        }
    }
}
