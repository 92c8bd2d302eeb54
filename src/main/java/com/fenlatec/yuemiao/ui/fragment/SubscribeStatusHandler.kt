/*
 * Stores each is-can-subscribe response on the view model, replacing any earlier one.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp

private class SubscribeStatusHandler(private val fragment: VaccinationInformationFragment) :
    (IsCanSubscribeResp) -> Unit {
    override fun invoke(it: IsCanSubscribeResp) {
        fragment.viewModel.canSubscribeResp = it
    }
}
