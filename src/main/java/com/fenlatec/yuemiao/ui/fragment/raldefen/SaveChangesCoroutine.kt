/*
 * Sends the edited appointment parameters through the view model's API service. On success it
 * shows a confirmation toast, waits, and returns to the appointment detail screen with that screen
 * kept. On failure it shows the server's message and stays put.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.delay

internal suspend fun SaveChangesCoroutine(
    raldeFenInspectionInformationFragment: RaldeFenInspectionInformationFragment,
    params: Map<String, Any?>,
) {
    val resp = raldeFenInspectionInformationFragment.viewModel.apiService.updateSubscribe(params)
    if (resp.ok) {
        raldeFenInspectionInformationFragment.showToast("修改成功")
        // Pauses one second before leaving, so the toast appears while this screen is still shown.
        delay(1000)
        raldeFenInspectionInformationFragment.findNavController()
            .popBackStack(R.id.appointmentDetailFragment, false)
    } else {
        ToastHelper.showToast(raldeFenInspectionInformationFragment.requireContext(), resp.msg)
    }
}
