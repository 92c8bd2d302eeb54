/*
 * Handles a subscribe response for the vaccination information fragment as a plain function value.
 * On success it pops the fragment's back stack, and on failure it shows the server message as a
 * toast.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Subscribe
import com.fenlatec.yuemiao.view.ToastHelper

class SubscribeResultCallback constructor(private val fragment: VaccinationInformationFragment) :
    (BaseResp<Subscribe>) -> Unit {

    override fun invoke(resp: BaseResp<Subscribe>) {
        if (resp.ok) {
            fragment.findNavController().popBackStack()
        } else {
            ToastHelper.showToast(fragment.requireContext(), resp.msg)
        }
    }

}
