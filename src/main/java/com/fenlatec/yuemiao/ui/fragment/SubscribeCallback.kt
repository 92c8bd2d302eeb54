/*
 * Handles a subscribe result: success navigates up from the fragment, and any failure stays on
 * screen and toasts the response message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Subscribe
import com.fenlatec.yuemiao.view.ToastHelper

internal class SubscribeCallback(
    private val fragment: VaccinationInformationFragment
)  : (BaseResp<Subscribe>) -> Unit {
    override fun invoke(p1: BaseResp<Subscribe>) {
        onSubscribed(p1)
    }

    /**
     * Only resp.ok decides the branch; the response data is not read on either path.
     */
    private fun onSubscribed(resp: BaseResp<Subscribe>) {
        when {
            resp.ok -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                ToastHelper.showToast(fragment.requireContext(), resp.msg)
            }
        }
    }
}
