/*
 * Sends the modified booking map through the view model's API service. On failure it shows the
 * server message. On success it shows a confirmation toast, waits one second, then pops the back
 * stack to the appointment list.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.ToastHelper
import kotlinx.coroutines.delay

suspend fun modifySubmitCoroutine(
    fragment: RaldeFenInspectionInformationFragment,
    map: Map<String, Any>
) {
    val inspectionViewModel = fragment.viewModel
    val updateInspectionSubscribeResponse = inspectionViewModel.apiService.updateInspectionSubscribe(map)

    if (!updateInspectionSubscribeResponse.ok) {
        ToastHelper.showToast(fragment.requireContext(), updateInspectionSubscribeResponse.msg)
    } else {
        fragment.showToast("修改成功")
        // The delay keeps the toast on screen before navigating, and inclusive false keeps the
        // appointment list fragment itself.
        delay(1000)
        fragment.findNavController().popBackStack(R.id.appointmentListFragment, false)
    }
}
